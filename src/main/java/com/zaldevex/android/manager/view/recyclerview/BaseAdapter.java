/*
 * Provides a RecyclerView adapter over a list of T items and leaves the item layout to subclasses.
 * The list-changing methods, onCreateViewHolder and getLayoutId each build a JoinPoint from a
 * static part. Each one hands a closure holding the adapter, its arguments and that point to the
 * TraceAspect singleton's around advice. The static methods ending in AroundBody hold the actual
 * list and view work. Every list change ends in notifyDataSetChanged. Because setData can leave
 * the field null, the bodies and getItemCount check for null.
 */
package com.zaldevex.android.manager.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Each static part describes one join point signature and is filled by initStaticParts. These
     * null initializers come before the static block in the source, so they run first and the
     * block's assignments stand; placed after the block, they would reset every part to null.
     */
    private static JoinPoint.StaticPart replaceDataAndNotifyPart = null;
    private static JoinPoint.StaticPart appendItemPart = null;
    private static JoinPoint.StaticPart appendListPart = null;
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart getLayoutIdPart = null;
    /**
     * setData can replace this with the caller's own list, kept by reference, or with null. The
     * AroundBody methods put a fresh ArrayList here when they find null.
     */
    protected List<T> data = new ArrayList();
    /**
     * Used by LayoutInflater when item views are inflated.
     */
    protected Context context;

    static {
        initStaticParts();
    }

    // Join point descriptions used by the woven aspect
    private static void initStaticParts() {
        Factory factory = new Factory("BaseAdapter.java", BaseAdapter.class);
        replaceDataAndNotifyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "replaceDataAndNotify",
                "com.zaldevex.android.manager.view.recyclerview.BaseAdapter", "java.util.List", "data", "", "void"), 40);
        // The two appendDataAndNotify overloads get separate parts, told apart only by their
        // parameter type, java.lang.Object versus java.util.List.
        appendItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendDataAndNotify", "com.zaldevex.android.manager.view.recyclerview.BaseAdapter",
                "java.lang.Object", "data", "", "void"), 48);
        appendListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendDataAndNotify", "com.zaldevex.android.manager.view.recyclerview.BaseAdapter",
                "java.util.List", "data", "", "void"), 56);
        // Parameter types and names are colon-separated lists in the same order as the method's
        // parameters.
        onCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.view.recyclerview.BaseAdapter",
                "android.view.ViewGroup:int", "viewGroup:viewType", "",
                "com.zaldevex.android.manager.view.recyclerview.ItemViewHolder"), 70);
        getLayoutIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getLayoutId", "com.zaldevex.android.manager.view.recyclerview.BaseAdapter",
                "android.view.ViewGroup:int", "viewGroup:viewType", "", "int"), 95);
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to it show up in the adapter.
     * Those edits still need a notify call. A null list makes getItemCount return 0.
     */
    public void setData(List<T> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Body behind replaceDataAndNotify. It refills the adapter's existing list object in place
     * when there is one, and a null argument leaves the list empty.
     */
    static final void replaceDataAndNotifyAroundBody(BaseAdapter adapter, List data, JoinPoint point) {
        if (adapter.data == null) {
            adapter.data = new ArrayList();
        }
        // The copy is taken before clearing so that passing the adapter's own list works. For
        // example, replaceDataAndNotify(getData()) with three items copies them, clears, then
        // re-adds all three instead of ending empty.
        data = data == null ? null : new ArrayList(data);
        adapter.data.clear();
        if (data != null) {
            adapter.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter is both the this and the target of the join point, with the list as its only
     * argument. The state array carries the adapter, the list and the join point to the closure.
     */
    public void replaceDataAndNotify(List<T> data) {
        try {
            JoinPoint point = Factory.makeJP(replaceDataAndNotifyPart, this, this, data);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, data, point};
            aspect.around(new ReplaceDataAndNotifyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave this void method unwrapped instead of
            // inside a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body behind the single-item overload. A null item is dropped with no notify; otherwise the
     * item goes to the end, and duplicates are kept.
     */
    static final void appendItemAroundBody(BaseAdapter adapter, Object item, JoinPoint point) {
        if (item == null) {
            return;
        }
        if (adapter.data == null) {
            adapter.data = new ArrayList();
        }
        adapter.data.add(item);
        adapter.notifyDataSetChanged();
    }

    public void appendDataAndNotify(T item) {
        try {
            JoinPoint point = Factory.makeJP(appendItemPart, this, this, item);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, item, point};
            aspect.around(new AppendItemClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null list is ignored without notifying, but an empty list still triggers
     * notifyDataSetChanged. Items are added in order after the existing ones, and the given list
     * itself is not stored.
     */
    static final void appendListAroundBody(BaseAdapter adapter, List data, JoinPoint point) {
        if (data == null) {
            return;
        }
        if (adapter.data == null) {
            adapter.data = new ArrayList();
        }
        adapter.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * A List argument picks this overload even when T is Object, since List is the more specific
     * parameter type.
     */
    public void appendDataAndNotify(List<T> data) {
        try {
            JoinPoint point = Factory.makeJP(appendListPart, this, this, data);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, data, point};
            aspect.around(new AppendListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the live list, so editing it directly needs a manual notify call.
     */
    public List<T> getData() {
        return this.data;
    }

    public BaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Going through replaceDataAndNotify copies the items and routes this call through the around
     * advice too. The field initializer has already run, so the list is not null here.
     */
    public BaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.replaceDataAndNotify(items);
    }

    /**
     * Inflates without attaching to parent, because RecyclerView adds the item view itself later.
     */
    static final ItemViewHolder onCreateViewHolderAroundBody(final BaseAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint point) {
        // A positive getLayoutResId is used for every view type. Zero or a negative value falls
        // back to getLayoutId(parent, viewType).
        View view = LayoutInflater.from(adapter.context).inflate(adapter.getLayoutResId() <= 0 ?
                adapter.getLayoutId(parent, viewType) : adapter.getLayoutResId(), parent, false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        // The click handler is installed only if a listener is set when the holder is created, so
        // holders created before setOnItemClickListener never forward clicks. The field is read
        // again at click time, so clearing it later stops forwarding.
        if (adapter.itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // getLayoutPosition returns RecyclerView.NO_POSITION for a holder that is
                    // no longer laid out. Such clicks are tracked but not forwarded.
                    int holderPos = holder.getLayoutPosition();
                    if (holderPos == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (adapter.itemClickListener != null) {
                        adapter.itemClickListener.onItemClick(v, holderPos);
                    }
                    // Tracking runs after the listener, so an exception thrown by the listener
                    // skips it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return holder;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // viewType is boxed because both the join point arguments and the state array hold
            // Objects.
            JoinPoint point = Factory.makeJP(onCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            return (ItemViewHolder) aspect.around(new CreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        List<T> data = this.data;
        // A null list, possible after setData(null), counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * A positive value here selects one layout for all view types; anything else makes
     * onCreateViewHolder ask getLayoutId instead.
     */
    protected abstract int getLayoutResId();

    protected int getLayoutId(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(getLayoutIdPart, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            // The advice's Object result is unboxed back to int.
            return Conversions.intValue(aspect.around(new LayoutIdClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int getLayoutIdAroundBody(BaseAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        return 0;
    }

    /**
     * Read when a holder is created to decide whether to install a click handler, and read again
     * on each click.
     */
    protected OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased, so any Throwable, checked or not, is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and no value
        // is ever returned.
        throw (E) thrown;
    }

    /**
     * Within this adapter, the position received is the holder's layout position and is never
     * RecyclerView.NO_POSITION.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

}
