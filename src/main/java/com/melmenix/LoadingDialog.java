package com.melmenix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.ImageView;

public class LoadingDialog extends Dialog {
	private ImageView mSrCView;
	private int mPictureSource;
	private boolean mRefreshThreadFlag;
	private volatile int mRefreshGeneration;

	public LoadingDialog(Context context) {
		super(context);
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * Shows the dialog, then swaps srcId frames into the ImageView every 200 ms from a background
	 * thread, posting each swap to the UI thread. The loop ends on cancel(), once the dialog
	 * stops showing, or when this is called again. srcId must not be empty.
	 */
	public void showCurrentDialog(final Activity currentActivity, final int imageViewResourceId, final int[] srcId) {
		super.show();
		mSrCView = (ImageView) findViewById(imageViewResourceId);
		mPictureSource = 0;
		mRefreshThreadFlag = true;
		final int generation = ++mRefreshGeneration;
		new Thread() {
			@Override
			public void run() {
				super.run();
				while (mRefreshThreadFlag && generation == mRefreshGeneration) {
					if (isShowing()) {
						currentActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// The index wraps: with 3 frames it shows 0, 1, 2, 0, …
								mSrCView.setImageResource(srcId[mPictureSource % srcId.length]);
								mPictureSource++;
								Log.i("blb", "----thread run picture source:" + mPictureSource);
							}
						});
						try {
							Thread.sleep(200);
						} catch (InterruptedException e) {
							e.printStackTrace();
							this.interrupt();
						}

					} else {
						this.interrupt();
						mPictureSource = 0;
						break;
					}
				}

			}
		}.start();

	}

	@Override
	public void cancel() {
		super.cancel();
		// dismiss() does not clear the flag. The thread only stops after it next sees that
		// isShowing() is false.
		mRefreshThreadFlag = false;
		mPictureSource = 0;
	}

	@Override
	public void show() {
		super.show();
	}
}
