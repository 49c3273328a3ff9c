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
 * The app's confirm dialogs: an optional title, a text (or a field), and one or two buttons;
 * a subclass says what each button does.
 */
abstract class AppDialog extends Dialog implements View.OnClickListener {
    protected final TextView titleView, contentView, cancelView, sureView;
    protected final EditText inputView;

    AppDialog(Context context, String content) {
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

    /** The confirm button; by default closing is all it does. */
    protected void onSure() {
    }

    protected void onCancel() {
    }
}
