package androidx.databinding;

/**
 * The binding component the data-binding compiler makes for this app. The app's binding adapters
 * are static, so it has no members.
 */
public interface DataBindingComponent {
}
