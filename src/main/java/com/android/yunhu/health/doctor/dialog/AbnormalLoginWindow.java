/*
 * Shows a full-screen, translucent, non-focusable overlay built from the abnormal-login layout and
 * removes it when its confirm button is pressed. showPopupWindow adds the view through the given
 * context's WindowManager. The isShown flag, shared with hidePopupWindow, stops a second call from
 * adding another copy. The click handler removes the window and then calls the listener from
 * setListener, so that listener must be set before the button is pressed.
 */
package com.android.yunhu.health.doctor.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.yunhu.health.doctor.R;

/**
 * 系统级dialog
 */
public class AbnormalLoginWindow {

    private View mView = null;
    private WindowManager mWindowManager = null;
    private Context mContext = null;
    /**
     * Set true as soon as a show starts and back to false only after the view is removed, so show
     * calls made while the window is visible return early.
     */
    public Boolean isShown = false;
    private AbnormalLoginWindowListener listener;

    public AbnormalLoginWindow() {

    }

    /**
     * 显示弹出框
     */
    public void showPopupWindow(Context mContext) {
        if (isShown) {
            return;
        }
        //手动将标记设为true
        isShown = true;

        this.mContext = mContext;

        /** 创建窗口视图 */
        mWindowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);

        mView = setUpView(mContext);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // From Android 8 an app may not add toast windows, so the window goes over the calling
        // page (mContext is an activity) and needs no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.type = WindowManager.LayoutParams.TYPE_TOAST; // 设置type系统类型

        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // 不能够获取焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.format = PixelFormat.TRANSLUCENT; // 设置背景透明
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置View的宽高，宽和高为悬浮框的大小
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER; // 设置Gravity
        mWindowManager.addView(mView, params); // 添加视图到WindowManager窗口中，弹出窗口
    }

    public void setListener(AbnormalLoginWindowListener listener) {
        this.listener = listener;
    }

    private View setUpView(final Context context) {
        // 初始化视图
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_abnormal_login, null);
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is removed before the listener runs, so isShown is already false and
                // the listener may show the window again.
                hidePopupWindow();
                listener.sure();
            }
        });
        return view;
    }

    /**
     * 移除悬浮框
     */
    private void hidePopupWindow() {
        // Only removes a view that this object has added and not yet removed.
        if (isShown && null != mView) {
            // 移除悬浮窗口
            mWindowManager.removeView(mView);
            isShown = false;
        }
    }

    public interface AbnormalLoginWindowListener {
        void sure();

    }

}
