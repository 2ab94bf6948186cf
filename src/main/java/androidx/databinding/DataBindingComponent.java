package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler would generate (written by
 * hand: this build makes no binding classes). The app's bindings use no binding adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
