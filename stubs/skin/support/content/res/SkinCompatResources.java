// Stand-in for skin-support's SkinCompatResources (skin.support.content.res): with only the
// default skin, a colour is the app's own resource.
package skin.support.content.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private static final SkinCompatResources instance = new SkinCompatResources();
    private Context context;

    private SkinCompatResources() {
    }

    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    public static SkinCompatResources getInstance() {
        return instance;
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
