package androidx.databinding;

/**
 * The component that the data binding compiler writes for each app, here by hand: the app's
 * binding adapters are static, so it declares no members.
 */
public interface DataBindingComponent {
}
