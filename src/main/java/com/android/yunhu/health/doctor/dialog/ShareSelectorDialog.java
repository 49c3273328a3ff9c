/*
 * Builds a bottom sheet from app_dialog_share, pinned to the bottom edge at full width. Both share
 * rows dismiss the sheet before calling the listener, and the cancel row only dismisses it. The
 * listener may be set any time before a tap; with none, every tap just closes the sheet.
 */
package com.android.yunhu.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.yunhu.health.doctor.R;

/**
 * Where to share: a WeChat friend or, when offered, WeChat Moments (a PDF report can only go to
 * a friend).
 */
public class ShareSelectorDialog extends Dialog {
    private ShareSelectorDialogListener listener;

    public ShareSelectorDialog(Context context) {
        // The one-argument form keeps the Moments row visible.
        this(context, true);
    }

    public ShareSelectorDialog(Context context, boolean withCircle) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_dialog_share);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.share_wechat).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.wechat();
            }
        });
        View circle = findViewById(R.id.share_wechat_circle);
        // GONE rather than INVISIBLE, so the hidden row takes no space in the sheet.
        circle.setVisibility(withCircle ? View.VISIBLE : View.GONE);
        circle.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.wechatCircle();
            }
        });
        findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(ShareSelectorDialogListener listener) {
        this.listener = listener;
    }

    public interface ShareSelectorDialogListener {
        void wechat();

        void wechatCircle();
    }
}
