package androidx.databinding;

/**
 * Stands in for the DataBindingComponent the data-binding compiler generates per app. The app
 * declares no @BindingAdapter instance methods, so the component has no getters.
 */
public interface DataBindingComponent {
}
