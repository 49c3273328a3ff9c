/*
 * Reuses the shared prompt dialog with its text hidden and its input field shown, and reports the
 * trimmed tag name when the user confirms.
 */
package com.android.yunhu.health.doctor.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Asks for the name of a new patient tag.
 */
public class AddTagDialog extends AppDialog {
    public final EditText tags;
    private AddTagDialogListener listener;

    public AddTagDialog(Context context) {
        super(context, "");
        setTitleText("添加标签");
        contentView.setVisibility(View.GONE);
        tags = inputView;
        tags.setVisibility(View.VISIBLE);
        tags.setHint("请输入标签名称");
    }

    public void setListener(AddTagDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSure() {
        // The field is cleared before the callback so the next showing starts empty; blank or
        // whitespace-only input closes the dialog without calling the listener.
        String tag = tags.getText().toString().trim();
        tags.setText("");
        if (listener != null && !TextUtils.isEmpty(tag)) {
            listener.sure(tag);
        }
    }

    @Override
    protected void onCancel() {
        tags.setText("");
    }

    public interface AddTagDialogListener {
        void sure(String tag);
    }
}
