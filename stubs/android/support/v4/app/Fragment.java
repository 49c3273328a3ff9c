// Stand-in for the pre-AndroidX support library's Fragment (android.support.v4.app), which Glide 3
// names in its overloads and type checks; the app has no such fragments, so it holds nothing.
package android.support.v4.app;

public class Fragment {
}
