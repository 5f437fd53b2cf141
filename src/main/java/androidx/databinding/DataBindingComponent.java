package androidx.databinding;

/** What the data-binding processor generates for an app without binding adapters: an empty component. */
public interface DataBindingComponent {
}
