package androidx.databinding;

/**
 * Normally generated per app by the data binding compiler; this app has only static binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
