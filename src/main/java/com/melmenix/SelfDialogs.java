/*
 * Confirmation dialog built from a layout looked up by name in the host app's package. It has a
 * yes button, an optional no button, a message and three optional sections: a checkbox row, a
 * clickable info row and a notice row. The setters only store values. onCreate runs on the first
 * show, inflates the layout, and then initView, initData and initEvent apply the stored state to
 * the views, so setters called after the first show have no visible effect. Touches outside the
 * dialog and the back key do not close it, so callers dismiss it from their button listeners.
 */
package com.melmenix;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

@SuppressWarnings({"deprecation", "unused"})
public class SelfDialogs extends Dialog {
	private TextView titleTv;// 消息标题文本
	private TextView messageTv;// 消息提示文本
	private String titleStr;// 从外界设置的title文本
	private CharSequence messageStr;// 从外界设置的消息文本
	// 确定文本和取消文本的显示内容
	private String yesStr, noStr;

	private onNoOnclickListener noOnclickListener;// 取消按钮被点击了的监听器
	private onYesOnclickListener yesOnclickListener;// 确定按钮被点击了的监听器
	// Read only in initView. While false, the checkbox row and its split line stay gone and no
	// checked listener is attached.
	private boolean mCheckBoxVisibleFlag = false;// 勾选框是否显示(默认隐藏)
	private CompoundButton.OnCheckedChangeListener mCheckBoxListener;
	private CheckBox mCheckBoxSwitcher;
	private ViewGroup mSwitcherViewGroup;
	private View mSplitLine;
	private boolean mSelectInfoSourceVisibleFlag = false;// 是否显示选择信息显示区域
	private View.OnClickListener mSelectInfoListener;
	private ViewGroup mSelectedUserInfoViewGroup;
	private TextView mSelectedInfoText; //显示选择信息内容
	private View mSplitLine1;
	// When true, initView shows the notice row with mNotifyMessageContent. When false, the notice
	// text is cleared.
	private boolean mNotifyMessageSource = false;// 是否显示提示信息
	private ViewGroup mNotifyMessageVG;
	private TextView mNotifyMessage;
	private View mSplitLine2;
	private String mNotifyMessageContent = "";// 提示信息内容
	// Passed straight to setBackgroundColor, so it holds a colour value. 0 means unset and keeps
	// the layout's background, so a fully transparent colour of 0 can never be applied.
	private int mYesColorSource;// 确定按钮的颜色资源
	// Resource ids resolved by name in the constructor. getIdentifier returns 0 for a name the
	// package does not define.
	private int mWrDialogLayout;
	private int mWrBtnCommit;
	private int mWrBtnCancel;
	private int mWrMessage;

	private int mSwitcherViewGroupId;
	private int mSplitLineId;
	private int mCheckBoxSwitcherId;
	private int mSelectedUserInfoViewGroupId;
	private int mSpitLine1Id;
	private int mSelectedInfoTextId;
	private int mNotifyMessageVGId;
	private int mNotifyMessageId;
	private int mSplitLineId2;
	// Set once in the constructor. initView uses it to make the no button VISIBLE or GONE.
	private boolean mNoButtonVisible;

	private Button yes, no;

	// Every resource is resolved at runtime by name against context.getPackageName(), so the host
	// app must define the style, the layout and every listed id.
	public SelfDialogs(Context context, boolean noButtonVisible) {
	    // The style lookup is written inside the super call because no statement may run before it
	    // in a constructor.
	    super(context, context.getResources().getIdentifier("Wr_MyDialog", "style", context.getPackageName()));
		mWrDialogLayout = context.getResources().getIdentifier("wr_dialog_layout", "layout", context.getPackageName());
		mWrBtnCommit = context.getResources().getIdentifier("wr_btn_commit", "id", context.getPackageName());
		mWrBtnCancel = context.getResources().getIdentifier("wr_btn_cancel", "id", context.getPackageName());
		mWrMessage = context.getResources().getIdentifier("wr_message", "id", context.getPackageName());
		mSwitcherViewGroupId = context.getResources().getIdentifier("wr_hide_switcher", "id", context.getPackageName());
		mSplitLineId = context.getResources().getIdentifier("wr_extra_split_line", "id", context.getPackageName());
		mCheckBoxSwitcherId = context.getResources().getIdentifier("wr_automatic_upload_next_time", "id", context.getPackageName());
		mSelectedUserInfoViewGroupId = context.getResources().getIdentifier("wr_selectUserBasicInfo", "id", context.getPackageName());
		mSpitLine1Id = context.getResources().getIdentifier("wr_extra_split_line1", "id", context.getPackageName());
		mSelectedInfoTextId = context.getResources().getIdentifier("wr_selectedUserInfoText", "id", context.getPackageName());
		mNotifyMessageVGId = context.getResources().getIdentifier("wr_notice_content_vg", "id", context.getPackageName());
		mNotifyMessageId = context.getResources().getIdentifier("wr_notice_content", "id", context.getPackageName());
		mSplitLineId2 = context.getResources().getIdentifier("wr_extra_split_line_2", "id", context.getPackageName());
        mNoButtonVisible = noButtonVisible;
	}

	/**
	 * 取消按钮被点击后向外界提供的监听器
	 */
	public interface onNoOnclickListener {
		public void onNoClick();
	}

	/**
	 * 设置取消按钮的显示内容和监听
	 * 
	 * @param str
	 * @param onNoOnclickListener
	 */
	public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
		// A null str keeps the text already set, or the layout's own label if none was set. The
		// listener is replaced even when it is null.
		if (str != null) {
			noStr = str;
		}
		this.noOnclickListener = onNoOnclickListener;
	}

	/**
	 * 确定按钮被点击后向外界提供的监听器
	 */
	public interface onYesOnclickListener {
		public void onYesClick();
	}

	/**
	 * 设置确定按钮的显示内容和监听
	 * 
	 * @param str
	 * @param onYesOnclickListener
	 */
	public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
		if (str != null) {
			yesStr = str;
		}
		this.yesOnclickListener = onYesOnclickListener;
	}

	// Runs once, when the dialog is first created. initView must come first because initData and
	// initEvent use the buttons and text view it finds.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(mWrDialogLayout);

		// 按空白处不能取消弹窗
		setCanceledOnTouchOutside(false);

		// 初始化界面控件
		initView();
		// 初始化界面数据
		initData();
		// 初始化界面控件的事件
		initEvent();

	}

	/**
	 * 初始化界面控件的事件
	 */
	private void initEvent() {
		// 设置按钮的点击事件
		yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no listener set, the click does nothing, not even dismissing the dialog.
				if (yesOnclickListener != null) {
					yesOnclickListener.onYesClick();
				}
			}
		});
		no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (noOnclickListener != null) {
					noOnclickListener.onNoClick();
				}
			}
		});
	}

	/**
	 * 初始化界面数据
	 */
	private void initData() {
		// 如果设置了消息文本
		if (messageStr != null) {
			messageTv.setText(messageStr);
		}
		// 如果设置按钮的文字
		if (yesStr != null) {
			yes.setText(yesStr);
		}
		if (mYesColorSource != 0) {
		    yes.setBackgroundColor(mYesColorSource);
        }
		if (noStr != null) {
			no.setText(noStr);
		}
	}

	/**
	 * 初始化界面控件
	 */
	private void initView() {
		yes = (Button) findViewById(mWrBtnCommit);
		no = (Button) findViewById(mWrBtnCancel);
		if (mNoButtonVisible) {
            no.setVisibility(View.VISIBLE);
        } else {
		    no.setVisibility(View.GONE);
        }
		messageTv = (TextView)findViewById(mWrMessage);
		//勾选框
		mSwitcherViewGroup = (ViewGroup) findViewById(mSwitcherViewGroupId);
		mSplitLine = findViewById(mSplitLineId);
		mCheckBoxSwitcher = (CheckBox) findViewById(mCheckBoxSwitcherId);
		// Each optional section is shown or hidden together with its split line. Its listener is
		// attached only while it is visible and is set to null otherwise, so a hidden row never
		// reports events.
		if (mCheckBoxVisibleFlag) {
		    mSwitcherViewGroup.setVisibility(View.VISIBLE);
		    mSplitLine.setVisibility(View.VISIBLE);
		    mCheckBoxSwitcher.setOnCheckedChangeListener(mCheckBoxListener);
        } else {
		    mSwitcherViewGroup.setVisibility(View.GONE);
		    mSplitLine.setVisibility(View.GONE);
		    mCheckBoxSwitcher.setOnCheckedChangeListener(null);
        }
        //选择信息显示
        mSelectedUserInfoViewGroup = (ViewGroup) findViewById(mSelectedUserInfoViewGroupId);
		mSelectedInfoText = (TextView) findViewById(mSelectedInfoTextId);
		mSplitLine1 = findViewById(mSpitLine1Id);
		if (mSelectInfoSourceVisibleFlag) {
		    mSelectedUserInfoViewGroup.setVisibility(View.VISIBLE);
		    mSplitLine1.setVisibility(View.VISIBLE);
		    mSelectedUserInfoViewGroup.setOnClickListener(mSelectInfoListener);
        } else {
		    mSelectedUserInfoViewGroup.setVisibility(View.GONE);
		    mSplitLine1.setVisibility(View.GONE);
		    mSelectedUserInfoViewGroup.setOnClickListener(null);
        }
        //提示信息显示
        mNotifyMessageVG = (ViewGroup) findViewById(mNotifyMessageVGId);
        mNotifyMessage = (TextView) findViewById(mNotifyMessageId);
        mSplitLine2 = findViewById(mSplitLineId2);
        // The notice text is written here, during view setup, so a later setChildViewVisibility
        // call does not update a dialog that is already shown.
        if (mNotifyMessageSource) {
            mNotifyMessageVG.setVisibility(View.VISIBLE);
            mSplitLine2.setVisibility(View.VISIBLE);
            mNotifyMessage.setText(mNotifyMessageContent);
        } else {
            mNotifyMessageVG.setVisibility(View.GONE);
            mSplitLine2.setVisibility(View.GONE);
            mNotifyMessage.setText("");
        }
	}

	/**
	 * 从外界Activity为Dialog设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		titleStr = title;
	}

	/**
	 * 从外界Activity为Dialog设置dialog的message
	 * 
	 * @param message
	 */
	public void setMessage(CharSequence message) {
		// Only stored. initData copies it to the message view only when it is not null, so a null
		// message leaves the layout's text in place.
		messageStr = message;
	}

    /**
     * 功能：设置部分控件的可视性及监听
     */
	public void setChildViewVisibility(boolean checkBoxVisible, CompoundButton.OnCheckedChangeListener checkedChangeListener,
                                       boolean selectInfoSourceVisibleFlag, View.OnClickListener selectInfoSourceListener,
                                       boolean notifyMessageSource, String notifyMessageContent) {
        // Only records the six values. Nothing changes on screen until initView runs on the first
        // show, so call this before show().
        mCheckBoxVisibleFlag = checkBoxVisible;
        mCheckBoxListener = checkedChangeListener;
        mSelectInfoSourceVisibleFlag = selectInfoSourceVisibleFlag;
        mSelectInfoListener = selectInfoSourceListener;
        mNotifyMessageSource = notifyMessageSource;
        mNotifyMessageContent = notifyMessageContent;
    }

    /**
     * 功能：设置yesButton的颜色
     */
    public void setYesTextColor(int color) {
	    // Applied in initData only when not 0, and only on the first show.
	    mYesColorSource = color;
    }

    /**
     * 功能：拦截返回键，返回键不关闭弹窗
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK keeps Dialog's default back handling from cancelling the
        // dialog. Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("blb", "-----key event back");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
