// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

/**
 * Supplies instance binding adapters to bindings. The app's adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
