/*
 * A DialogFragment that builds its own menu: a white horizontal row of text items, pinned to the
 * top of the window at full width. Each item closes the menu and then runs its action. Share shows
 * the ShareSelectorDialog passed in, and refresh reloads the page when the host activity is a
 * BaseWebview. State comes only through the constructor, so the no-argument form has a null
 * activity; onCreate then stops the fragment from showing a dialog and dismisses it.
 */
package com.android.yunhu.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.yunhu.health.doctor.base.BaseWebview;

/**
 * The "…" menu of a web page, dropping from the top: share (when the page may be shared) and
 * refresh.
 */
public class TopDialog extends DialogFragment {
    private final Activity activity;
    private final boolean shareflag;
    private final ShareSelectorDialog shareSelectorDialog;

    public TopDialog(Activity activity, boolean shareflag, ShareSelectorDialog shareSelectorDialog) {
        this.activity = activity;
        this.shareflag = shareflag;
        this.shareSelectorDialog = shareSelectorDialog;
    }

    /**
     * The form the framework uses when it restores the menu (after a rotation or a restart): the
     * page's share can't come back with it, so the restored menu closes.
     */
    public TopDialog() {
        this(null, false, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowsDialog(false) keeps the framework from calling onCreateDialog, which builds
        // views on the activity and so needs it to be non-null.
        if (activity == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setBackgroundColor(Color.WHITE);
        // Share needs both the page's permission flag and a selector to show; otherwise refresh is
        // the only item.
        if (shareflag && shareSelectorDialog != null) {
            menu.addView(item("分享", () -> shareSelectorDialog.show()));
        }
        menu.addView(item("刷新", () -> {
            // On any other host, refresh closes the menu and does nothing else.
            if (activity instanceof BaseWebview) {
                ((BaseWebview) activity).rootView.reload();
            }
        }));
        dialog.setContentView(menu);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView item(String text, Runnable action) {
        TextView view = new TextView(activity);
        // Converts 16dp to pixels. For example, a density of 2.0 gives 32 px on each side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return view;
    }
}
