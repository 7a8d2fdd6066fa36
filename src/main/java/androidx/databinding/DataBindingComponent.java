package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. The app's adapters are all static, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
