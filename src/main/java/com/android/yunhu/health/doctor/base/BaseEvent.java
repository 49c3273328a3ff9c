package com.android.yunhu.health.doctor.base;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * Base of the screens' event handlers (the objects their layouts bind to): the screen, the
 * application state, and the way to the next screen.
 */
public class BaseEvent {
    public Activity activity;
    public YunhuYJ application;

    public BaseEvent(Activity activity) {
        this.activity = activity;
        this.application = YunhuYJ.getInstance();
    }

    public BaseEvent(BaseFragment fragment) {
        this(fragment.getActivity());
    }

    /**
     * Opens cls. The arguments become extras by type, in order: Strings EXTRA_STRING,
     * EXTRA_STRING2, EXTRA_STRING3; ints EXTRA_INTEGER, EXTRA_INTEGER2...; booleans EXTRA_BOOLEAN...;
     * other Serializables EXTRA_SERIALIZABLE...
     */
    public void goActivty(Class<?> cls, Object... extras) {
        activity.startActivity(intent(cls, extras));
    }

    /** goActivty, then this screen closes. */
    public void goActivtyFinish(Class<?> cls, Object... extras) {
        goActivty(cls, extras);
        activity.finish();
    }

    private Intent intent(Class<?> cls, Object... extras) {
        Intent intent = new Intent(activity, cls);
        int strings = 0, ints = 0, booleans = 0, serializables = 0;
        for (Object extra : extras) {
            if (extra instanceof String || extra == null) {
                intent.putExtra(key("EXTRA_STRING", ++strings), (String) extra);
            } else if (extra instanceof Integer) {
                intent.putExtra(key("EXTRA_INTEGER", ++ints), (int) (Integer) extra);
            } else if (extra instanceof Boolean) {
                intent.putExtra(key("EXTRA_BOOLEAN", ++booleans), (boolean) (Boolean) extra);
            } else {
                intent.putExtra(key("EXTRA_SERIALIZABLE", ++serializables), (Serializable) extra);
            }
        }
        return intent;
    }

    private static String key(String name, int n) {
        return n == 1 ? name : name + n;
    }
}
