// Stand-in for the pre-AndroidX support library's FragmentActivity (android.support.v4.app), which
// Glide 3 names in its overloads and type checks; the app's screens are AndroidX ones, never this.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
