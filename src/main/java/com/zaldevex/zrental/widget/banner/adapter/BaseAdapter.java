/*
 * Base RecyclerView adapter that keeps its own list of items and lets subclasses supply view
 * holders and per-item view types. The list-changing, lookup and RecyclerView callback methods
 * share one route. Each builds a join point from a static part and packs its arguments into a
 * state array. It then hands the matching closure to TraceAspect's around advice, and that closure
 * calls a static body method holding the real logic. Every closure casts its state slots by
 * position, so a caller's packing order and its closure's reading order must stay in step.
 * setData, setViewType, isEmpty and getItemCount use the list directly.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseAdapter<M, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    // Woven join points: each advised method hands its body to the aspect's around advice.
    private static JoinPoint.StaticPart addDataPart = null;
    private static JoinPoint.StaticPart removeItemPart = null;
    private static JoinPoint.StaticPart removeAllPart = null;
    private static JoinPoint.StaticPart indexOfPart = null;
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart inflateViewPart = null;
    private static JoinPoint.StaticPart onBindViewHolderPart = null;
    private static JoinPoint.StaticPart getItemViewTypePart = null;
    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * Backing list owned by the adapter: setData and addData copy elements into it, so later
     * changes to the caller's list are not seen here.
     */
    protected final List<M> items = new ArrayList();
    /**
     * -1 means no fixed type, so getItemViewTypeBody asks resolveViewType for each item; any other
     * value is returned for every position.
     */
    private int viewType = -1;

    static {
        // The static parts must exist before any instance method passes them to Factory.makeJP, so
        // they are filled in when the class loads.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each signature gives the method name, its declaring type, its parameter types and names
        // separated by colons, and its return type, so that the aspect sees the advised method
        // described accurately.
        Factory factory = new Factory("BaseAdapter.java", BaseAdapter.class);
        addDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addData", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter",
                "java.util.List", "list", "", "void"), 47);
        removeItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeItem", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter", "int",
                "idx", "", "void"), 63);
        removeAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAll", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter",
                "int:java.util.List", "idx:removeList", "", "void"), 70);
        indexOfPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "indexOf", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter",
                "java.lang.Object", "m", "", "int"), 80);
        onCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder"), 90);
        inflateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "inflateView", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter",
                "android.view.ViewGroup:int:android.view.LayoutInflater", "parent:viewType:inflater", "",
                "com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder"), 100);
        onBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter",
                "com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder:int", "holder:position", "", "void"), 105);
        getItemViewTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemViewType", "com.zaldevex.zrental.widget.banner.adapter.BaseAdapter", "int",
                "position", "", "int"), 128);
    }

    /**
     * May return null; onCreateViewHolderBody then falls back to inflateView for the holder.
     */
    protected abstract VH createViewHolder(int viewType, LayoutInflater layoutInflater);

    /**
     * Called only when no fixed view type is set and the item at the position is non-null.
     */
    protected abstract int resolveViewType(M m);

    public BaseAdapter(Context context) {
        this.context = context;
        // The inflater is derived once from the context and reused for every holder this adapter
        // creates.
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list just empties the adapter; either way a full refresh is sent.
     */
    public void setData(List<M> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Sends no change notification itself; passing -1 restores per-item type resolution.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * A null list does nothing. If items already exist, only the new range is announced: with 3
     * items, adding 2 sends notifyItemRangeInserted(3, 2). If the list was empty, a full refresh
     * is sent instead.
     */
    static final void addDataBody(BaseAdapter adapter, List list, JoinPoint joinPoint) {
        int oldSize = adapter.items.size();
        if (list != null) {
            if (adapter.items.size() > 0) {
                adapter.items.addAll(list);
                adapter.notifyItemRangeInserted(oldSize, list.size());
                return;
            }
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void addData(List<M> list) {
        try {
            // The adapter is passed as both this and target of the join point.
            JoinPoint joinPoint = Factory.makeJP(addDataPart, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, list, joinPoint};
            // The body runs only when the aspect's around advice proceeds into this closure.
            aspect.around(new AddDataAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or body, checked ones included, leaves unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Indexes outside 0 to size-1 are ignored with no notification: with 3 items, removeItem(3)
     * and removeItem(-1) change nothing.
     */
    static final void removeItemBody(BaseAdapter adapter, int index, JoinPoint joinPoint) {
        if (index >= 0 && index < adapter.items.size()) {
            adapter.items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    public void removeItem(int index) {
        try {
            // The index is boxed because the join point arguments and the state array hold
            // Objects.
            JoinPoint joinPoint = Factory.makeJP(removeItemPart, this, this, Conversions.intObject(index));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(index), joinPoint};
            aspect.around(new RemoveItemAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Notifies only when removeAll actually changed the list. A range starting at the caller's
     * index is sent only when exactly those contiguous items were removed; otherwise a full
     * refresh is sent.
     */
    static final void removeAllBody(BaseAdapter adapter, int index, List removeList, JoinPoint joinPoint) {
        // A null or empty removal list, or a negative index, leaves the list and the views
        // untouched.
        if (removeList != null && removeList.size() != 0 && index >= 0) {
            int oldSize = adapter.items.size();
            int end = index + removeList.size();
            // Checked before removal, because removal shifts the indexes. The end <= oldSize test
            // keeps subList from throwing. Example: items [a,b,c,d], index 1, list [b,c]: end is
            // 3, the sublist [b,c] matches, so contiguous is true.
            boolean contiguous = end <= oldSize && adapter.items.subList(index, end).equals(removeList);
            // removeAll drops every element equal to any list entry, so duplicates outside the
            // range are removed too.
            if (adapter.items.removeAll(removeList)) {
                // With items [a,b,c,b], index 1 and list [b,c], three elements go instead of two,
                // so a full refresh is sent rather than a range.
                if (contiguous && oldSize - adapter.items.size() == removeList.size()) {
                    adapter.notifyItemRangeRemoved(index, removeList.size());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void removeAll(int index, List<M> removeList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeAllPart, this, this, Conversions.intObject(index), removeList);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(index), removeList, joinPoint};
            aspect.around(new RemoveAllAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int indexOfBody(BaseAdapter adapter, Object m, JoinPoint joinPoint) {
        // Matches by equals and gives -1 when the element is absent.
        return adapter.items.indexOf(m);
    }

    public int indexOf(M m) {
        try {
            JoinPoint joinPoint = Factory.makeJP(indexOfPart, this, this, m);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, m, joinPoint};
            // The aspect's result is the boxed int from IndexOfAdvice, unboxed here.
            return Conversions.intValue(aspect.around(new IndexOfAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean isEmpty() {
        return this.items.size() == 0;
    }

    /**
     * Holder source used when createViewHolder yields null; it is protected, so subclasses can
     * override it.
     */
    protected VH inflateView(ViewGroup parent, int viewType, LayoutInflater inflater) {
        try {
            JoinPoint joinPoint = Factory.makeJP(inflateViewPart, this, this,
                    new Object[]{parent, Conversions.intObject(viewType), inflater});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, parent, Conversions.intObject(viewType), inflater, joinPoint};
            return (VH) aspect.around(new InflateViewAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final BaseViewHolder inflateViewBody(BaseAdapter adapter, ViewGroup parent, int viewType,
            LayoutInflater inflater, JoinPoint joinPoint) {
        // The base body creates no holder and returns null.
        return null;
    }

    static final BaseViewHolder onCreateViewHolderBody(BaseAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint joinPoint) {
        // Only the view type and the shared inflater reach createViewHolder; the parent is used
        // only on the inflateView path.
        BaseViewHolder holder = adapter.createViewHolder(viewType, adapter.inflater);
        if (holder == null) {
            // Goes through the advised inflateView, so the fallback is traced as its own join
            // point.
            return adapter.inflateView(parent, viewType, adapter.inflater);
        }
        return holder;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPart, this, this, parent,
                    Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
            return (VH) aspect.around(new CreateViewHolderAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBindViewHolderBody(BaseAdapter adapter, BaseViewHolder holder, int position,
            JoinPoint joinPoint) {
        // A position outside the list throws IndexOutOfBoundsException; a null item leaves the
        // holder unbound.
        Object m = adapter.items.get(position);
        if (m != null) {
            // Binding runs in three steps: init, then bind with the item, then bind with the item
            // and its successor.
            holder.init(m, position);
            holder.bind(m, position);
            // The last position gets null as its successor: with 3 items, position 2 gives next 3,
            // which is not below 3, so null is passed.
            int next = position + 1;
            if (next < adapter.items.size()) {
                holder.bind(m, position, adapter.items.get(next));
            } else {
                holder.bind(m, position, null);
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, holder,
                    Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
            aspect.around(new BindViewHolderAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    static final int getItemViewTypeBody(BaseAdapter adapter, int position, JoinPoint joinPoint) {
        // A fixed view type overrides the items: after setViewType(5), every position reports 5
        // without reading the list.
        int type = adapter.viewType;
        if (type != -1) {
            return type;
        }
        Object m = adapter.items.get(position);
        if (m != null) {
            return adapter.resolveViewType(m);
        }
        // A null item reports -1, the same value used as the unset marker.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getItemViewTypePart, this, this, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(position), joinPoint};
            return Conversions.intValue(aspect.around(new GetItemViewTypeAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any throwable unchanged, checked ones included, through an unchecked generic cast.
     * The declared RuntimeException return only lets callers write throw rethrow(t), so the
     * compiler sees the catch block end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
