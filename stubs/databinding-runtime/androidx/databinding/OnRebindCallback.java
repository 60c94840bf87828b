// Stand-in for the AndroidX data binding runtime (androidx.databinding.OnRebindCallback): told before and after a binding runs its bindings.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
