// Stand-in for skin-support's SkinCompatManager (skin.support), which no registry serves. The
// app uses only its default skin: its colours come from the app's own resources.
package skin.support;

import android.app.Application;

import skin.support.content.res.SkinCompatResources;

public final class SkinCompatManager {
    private static SkinCompatManager instance;

    private SkinCompatManager() {
    }

    /** Sets skin support up for the whole app. */
    public static SkinCompatManager withoutActivity(Application application) {
        SkinCompatResources.init(application);
        instance = new SkinCompatManager();
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    /** Goes back to the default skin, the only one here: nothing to change. */
    public void restoreDefaultTheme() {
    }
}
