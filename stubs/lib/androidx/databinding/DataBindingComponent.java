// Stand-in for the interface the data-binding compiler generates for each app; the project's
// DataBinderMapperImpl classes name it, and this app binds no adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
