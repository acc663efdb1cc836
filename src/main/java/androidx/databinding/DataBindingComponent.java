package androidx.databinding;

/**
 * The app's binding adapters are all static, so bindings need no component instance and this
 * interface has no getters.
 */
public interface DataBindingComponent {
}
