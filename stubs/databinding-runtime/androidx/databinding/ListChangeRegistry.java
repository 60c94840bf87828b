// Stand-in for the AndroidX data binding runtime (androidx.databinding.ListChangeRegistry): tells an ObservableList's callbacks what changed.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ListChangeRegistry {

    private final List<ObservableList.OnListChangedCallback> mCallbacks = new ArrayList<>();

    public synchronized void add(ObservableList.OnListChangedCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public synchronized void remove(ObservableList.OnListChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    private synchronized List<ObservableList.OnListChangedCallback> snapshot() {
        return new ArrayList<>(mCallbacks);
    }

    @SuppressWarnings("unchecked")
    public void notifyChanged(ObservableList list) {
        for (ObservableList.OnListChangedCallback callback : snapshot()) {
            callback.onChanged(list);
        }
    }

    @SuppressWarnings("unchecked")
    public void notifyChanged(ObservableList list, int start, int count) {
        for (ObservableList.OnListChangedCallback callback : snapshot()) {
            callback.onItemRangeChanged(list, start, count);
        }
    }

    @SuppressWarnings("unchecked")
    public void notifyInserted(ObservableList list, int start, int count) {
        for (ObservableList.OnListChangedCallback callback : snapshot()) {
            callback.onItemRangeInserted(list, start, count);
        }
    }

    @SuppressWarnings("unchecked")
    public void notifyMoved(ObservableList list, int from, int to, int count) {
        for (ObservableList.OnListChangedCallback callback : snapshot()) {
            callback.onItemRangeMoved(list, from, to, count);
        }
    }

    @SuppressWarnings("unchecked")
    public void notifyRemoved(ObservableList list, int start, int count) {
        for (ObservableList.OnListChangedCallback callback : snapshot()) {
            callback.onItemRangeRemoved(list, start, count);
        }
    }
}
