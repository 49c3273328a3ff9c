/*
 * Completes a password reset. The phone number and verification code arrive as intent extras.
 * clickfinish validates the two password fields, marking the faulty underline and showing a tip,
 * and sends the reset request only when both fields are non-empty and equal. On success every
 * activity of the application is finished and a sign-in screen is opened, chosen from stored
 * per-user face and gesture flags; on failure the server message is shown. A private login helper
 * stores credentials in shared preferences and opens the main screen when sign-in succeeds.
 */
package com.android.yunhu.health.doctor.event;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.BaseSystemBarActivity;
import com.android.yunhu.health.doctor.databinding.ActivityNewPwdBinding;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.NewPwdActivity;
import com.android.yunhu.health.doctor.utils.AppInfoUtils;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

public class NewPwdEvent  extends ActionBarEvent {
	private ActivityNewPwdBinding mActivityNewPwdBinding;
	/**
	 * Both values come from the previous step and are forwarded unchanged to the reset call.
	 */
	private String phone;
	private String vericode;
	
	public NewPwdEvent(BaseSystemBarActivity libActivity) {
		super(libActivity);
		mActivityNewPwdBinding = ((NewPwdActivity) libActivity).mActivityNewPwdBinding;
		mActivityNewPwdBinding.setLeftID(R.drawable.icon_back_black);
		phone = libActivity.getIntent().getStringExtra("EXTRA_STRING");
		vericode = libActivity.getIntent().getStringExtra("EXTRA_STRING2");
	}
	@Override
	public void clickLeftView(View view) {
		super.clickLeftView(view);
		activity.finish();
	}
	public void clickfinish(View view){
		// Both inputs are trimmed, so a field holding only spaces counts as empty.
		String newPwd = mActivityNewPwdBinding.newPwd.getText().toString().trim();
		String rePwd = mActivityNewPwdBinding.rePwd.getText().toString().trim();
		// Checks run in order and only the first failing rule is reported: empty new password,
		// then empty repeat, then mismatch.
		if (TextUtils.isEmpty(newPwd)){
			// Red marks the field at fault, and the other line is reset to the neutral colour,
			// clearing any mark left by an earlier attempt.
			mActivityNewPwdBinding.viewLine.setBackgroundColor(Color.parseColor("#FF0000"));
			mActivityNewPwdBinding.viewLine2.setBackgroundColor(Color.parseColor("#E5E5E5"));
			mActivityNewPwdBinding.tvTip.setVisibility(View.VISIBLE);
			mActivityNewPwdBinding.tvTip.setText(R.string.please_enter_new_password);
		}else if (TextUtils.isEmpty(rePwd)){
			mActivityNewPwdBinding.viewLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
			mActivityNewPwdBinding.viewLine2.setBackgroundColor(Color.parseColor("#FF0000"));
			mActivityNewPwdBinding.tvTip.setVisibility(View.VISIBLE);
			mActivityNewPwdBinding.tvTip.setText(R.string.please_enter_again);
		}else if (!newPwd.equals(rePwd)){
			// A mismatch is marked on the first field, with the setup-failed tip.
			mActivityNewPwdBinding.viewLine.setBackgroundColor(Color.parseColor("#FF0000"));
			mActivityNewPwdBinding.viewLine2.setBackgroundColor(Color.parseColor("#E5E5E5"));
			mActivityNewPwdBinding.tvTip.setVisibility(View.VISIBLE);
			mActivityNewPwdBinding.tvTip.setText(R.string.setup_failed);
		}else {
			APIManagerUtils.getInstance().forgotPassword(phone,vericode,newPwd,new BaseHandler.MyHandler(activity) {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					if (msg.what==0){
						// close every open activity before returning to login
						List<Activity> list = AppInfoUtils.getActivitiesByApplication((Application) HttpRequestManager.context);
						for (int i = 0; i < list.size(); i++) {
							Activity act = list.get(i);
							act.finish();
						}
						// The flags are keyed by the stored user id: for user id "abc" the key is
						// "FACE_OPEN_STATUS" + "abc". A missing key defaults to false.
						String phone = (String) SharePreferenceUtil.get(activity,"USER_ID","");
						boolean isFaceLogin = (boolean) SharePreferenceUtil.get(activity,"FACE_OPEN_STATUS"+phone,false);
						boolean isGestureLogin = (boolean) SharePreferenceUtil.get(activity,"GESTURE_OPEN_STATUS"+phone,false);
						// The face flag is checked before the gesture flag. When neither flag is
						// set, the password login screen opens.
						if (isFaceLogin) {
							goActivtyFinish(LoginActivity.class);
						} else if (isGestureLogin) {
							goActivtyFinish(PatternCheckingActivity.class);
						} else {
							goActivtyFinish(LoginActivity.class);
						}
					} else {
						SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content))
								.getChildAt(0), (String) msg.obj);
					}
				}
			});
		}

	}

	/**
	 * On success it stores the login response, the user id and the password, plus a per-user
	 * remembered copy, then opens the main screen. On failure it clears the saved password and
	 * shows the error.
	 */
	private void login(String username,String pwd){
		APIManagerUtils.getInstance().login(username, pwd, new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what==0){
					SharePreferenceUtil.put(activity,"LOGIN_INFO",msg.obj);
					SharePreferenceUtil.put(activity,"USER_ID",username);
					SharePreferenceUtil.put(activity,"PASSWORD",pwd);
					SharePreferenceUtil.put(activity,"RECORD_PASSWORD"+username,pwd);
					goActivtyFinish(MainActivity.class);
				}else {
					SharePreferenceUtil.put(activity,"PASSWORD","");
					SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content))
							.getChildAt(0), (String) msg.obj);
				}
			}
		});
	}
}
