package com.android.yunhu.health.module.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.yunhu.health.module.core.R;

/**
 * A prompt with a message, a confirm and a cancel button; each button closes it and tells the
 * listener. Built directly or with {@link DialogBuilder}, where a null cancel text hides cancel.
 */
public class PromptBoxDialog extends Dialog implements View.OnClickListener {

    public interface PromptBoxDialogListener {
        void sure();

        void cancel();
    }

    private final String content;
    private String sureText;
    private String cancelText;
    private boolean showCancel = true;
    private PromptBoxDialogListener listener;

    public PromptBoxDialog(Context context, String content) {
        super(context);
        this.content = content;
        sureText = context.getString(R.string.libs_prompt_sure);
        cancelText = context.getString(R.string.libs_prompt_cancel);
    }

    public void setListener(PromptBoxDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_prompt_box_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.prompt_box_content)).setText(content);
        TextView sure = findViewById(R.id.prompt_box_sure);
        TextView cancel = findViewById(R.id.prompt_box_cancel);
        sure.setText(sureText);
        sure.setOnClickListener(this);
        cancel.setText(cancelText);
        cancel.setOnClickListener(this);
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.prompt_box_sure) {
            listener.sure();
        } else {
            listener.cancel();
        }
    }

    public static class DialogBuilder {
        private final Activity activity;
        private String content;
        private String sure;
        private String cancel;
        private boolean cancelSet;
        private PromptBoxDialogListener listener;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setSure(String sure) {
            this.sure = sure;
            return this;
        }

        /** A null text leaves the dialog without a cancel button. */
        public DialogBuilder setCancel(String cancel) {
            this.cancel = cancel;
            cancelSet = true;
            return this;
        }

        public DialogBuilder setListener(PromptBoxDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public PromptBoxDialog build() {
            PromptBoxDialog dialog = new PromptBoxDialog(activity, content);
            if (sure != null) {
                dialog.sureText = sure;
            }
            if (cancelSet) {
                dialog.showCancel = cancel != null;
                if (cancel != null) {
                    dialog.cancelText = cancel;
                }
            }
            dialog.setListener(listener);
            return dialog;
        }
    }
}
