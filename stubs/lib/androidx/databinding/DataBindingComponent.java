// Stand-in for the interface the data-binding compiler generates into each app (no binding adapters here), which the mappers name.
package androidx.databinding;

public interface DataBindingComponent {
}
