/*
 * Opens and closes the soft keyboard for a given EditText through the system InputMethodManager,
 * reached from that field's context. One shared instance serves all callers.
 */
package com.android.yunhu.health.doctor.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {
    /**
     * Created eagerly. It holds no state, so every caller can share it.
     */
    private static final KeyboardHelper INSTANCE = new KeyboardHelper();

    public static KeyboardHelper getInstance() {
        return INSTANCE;
    }

    /** Focuses the field and shows the soft keyboard for it. */
    public void openKeyBoard(EditText editText) {
        // Focus comes first so the keyboard targets this field. SHOW_IMPLICIT only requests the
        // keyboard, and the system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void closeKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the field's window token. If the field is not attached, the token is null and
        // the request has no effect.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
