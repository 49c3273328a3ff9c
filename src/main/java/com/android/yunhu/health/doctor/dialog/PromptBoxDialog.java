package com.android.yunhu.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;

/**
 * A question with "取消" and "确定"; the listener hears which was tapped. The app's other
 * confirm dialogs are this dialog with other texts and listeners.
 */
public class PromptBoxDialog extends Dialog implements View.OnClickListener {
    protected final TextView titleView, contentView, cancelView, sureView;
    protected final EditText inputView;
    private PromptBoxDialogListener listener;

    public PromptBoxDialog(Context context, String content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_dialog_prompt);
        titleView = findViewById(R.id.dialog_title);
        contentView = findViewById(R.id.dialog_content);
        inputView = findViewById(R.id.dialog_input);
        cancelView = findViewById(R.id.dialog_cancel);
        sureView = findViewById(R.id.dialog_sure);
        contentView.setText(content);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    public void setListener(PromptBoxDialogListener listener) {
        this.listener = listener;
    }

    /** Sets the title (shown when not empty). */
    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** Sets the button texts; a null cancel text leaves only the confirm button. */
    protected void setButtons(String cancel, String sure) {
        if (cancel == null) {
            cancelView.setVisibility(View.GONE);
            findViewById(R.id.dialog_divider).setVisibility(View.GONE);
        } else {
            cancelView.setText(cancel);
        }
        sureView.setText(sure);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == sureView) {
            onSure();
        } else {
            onCancel();
        }
    }

    protected void onSure() {
        if (listener != null) {
            listener.sure();
        }
    }

    protected void onCancel() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface PromptBoxDialogListener {
        void sure();

        void cancel();
    }
}
