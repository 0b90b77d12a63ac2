package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates into every app. The
 * layouts use only static binding adapters, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
