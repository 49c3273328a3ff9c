/*
 * Checks that data binding carries a screen's title, left icon and click handler into the shared
 * action bar. A bare LibActivity hosts activity_message through DataBindingUtil, and the three
 * variables are set by their BR ids. After the looper runs, the test confirms the generated
 * binding class, the shown title and the icon's source resource, then clicks the icon's parent.
 * The shows and icon helpers search the view tree depth-first to find what to check.
 */
package com.android.yunhu.health.doctor.databinding;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.yunhu.health.yhlibrary.ui.LibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A screen's variables reach its white action bar, and the bar's back click its handler, through the real mapper. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarBindingTest {

    @Test
    public void titleIconAndBackReachTheWhiteActionBar() {
        // A plain LibActivity serves as the host, so only the layout's own bindings are under
        // test.
        LibActivity activity = Robolectric.buildActivity(LibActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_message);
        List<View> backs = new ArrayList<>();
        binding.setVariable(BR.title, "消息");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        // The anonymous subclass records each view it is handed, and the test counts these clicks.
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(activity) {
            @Override
            public void clickLeftView(View view) {
                backs.add(view);
            }
        });
        // Data binding applies variable changes on a later pass, so the looper has to run before
        // the views show them.
        shadowOf(Looper.getMainLooper()).idle();

        // The failure message is the actual binding class name, which shows which generated
        // implementation was used instead.
        assertTrue(binding.getClass().getSimpleName(), binding instanceof ActivityMessageBindingImpl);
        assertTrue(shows(binding.getRoot(), "消息"));
        ImageView back = icon(binding.getRoot());
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        assertEquals(R.drawable.icon_left_arrow_black, shadowOf(back.getDrawable()).getCreatedFromResId());
        ((View) back.getParent()).performClick();
        assertEquals(1, backs.size());
    }

    private static boolean shows(View view, String text) {
        // The match is exact, so a longer text that merely contains the title does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first ImageView with a drawable in depth-first order, so the test relies on the
     * back arrow being the first such image in the layout.
     */
    private static ImageView icon(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = icon(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
