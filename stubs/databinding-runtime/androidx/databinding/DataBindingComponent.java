// Stand-in for the AndroidX data binding runtime (androidx.databinding.DataBindingComponent, normally generated): the app declares no binding adapters that need a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
