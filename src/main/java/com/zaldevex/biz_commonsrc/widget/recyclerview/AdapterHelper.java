package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.util.SparseArray;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps the item view delegates of a MultiItemTypeAdapter by view type: picks the delegate that
 * takes an item, gives a view type's layout, and binds an item through its delegate.
 */
public class AdapterHelper<T> {
    private static JoinPoint.StaticPart addDelegatePoint = null;
    private static JoinPoint.StaticPart addDelegateAtPoint = null;
    private static JoinPoint.StaticPart itemViewTypePoint = null;
    private static JoinPoint.StaticPart layoutIdPoint = null;
    private static JoinPoint.StaticPart delegateForTypePoint = null;
    private static JoinPoint.StaticPart viewTypeOfDelegatePoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("AdapterHelper.java", AdapterHelper.class);
        String owner = "com.zaldevex.biz_commonsrc.widget.recyclerview.AdapterHelper";
        String delegateType = "com.zaldevex.biz_commonsrc.widget.recyclerview.ItemViewDelegate";
        addDelegatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDelegate", owner, delegateType, "delegate", "", owner), 25);
        addDelegateAtPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDelegate", owner, "int:" + delegateType, "viewType:delegate", "", owner), 33);
        itemViewTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", owner, "java.lang.Object:int", "item:position", "", "int"), 55);
        layoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewLayoutId", owner, "int", "viewType", "", "int"), 80);
        delegateForTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewDelegate", owner, "int", "viewType", "", delegateType), 84);
        viewTypeOfDelegatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", owner, delegateType, "itemViewDelegate", "", "int"), 88);
    }

    SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    static final AdapterHelper addDelegateBody(AdapterHelper helper, ItemViewDelegate delegate, JoinPoint joinPoint) {
        // A new delegate takes the next free view type; a null one is ignored.
        int viewType = helper.delegates.size();
        if (delegate != null) {
            helper.delegates.put(viewType, delegate);
        }
        return helper;
    }

    public AdapterHelper<T> addDelegate(ItemViewDelegate<T> delegate) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addDelegatePoint, this, this, delegate);
            return (AdapterHelper<T>) TraceAspect.aspectOf().around(new DelegateVoidFromEClosure(new Object[]{this, delegate, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final AdapterHelper addDelegateAtBody(AdapterHelper helper, int viewType, ItemViewDelegate delegate, JoinPoint joinPoint) {
        if (helper.delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType
                    + ". Already registered ItemViewDelegate is " + helper.delegates.get(viewType));
        }
        helper.delegates.put(viewType, delegate);
        return helper;
    }

    public AdapterHelper<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addDelegateAtPoint, this, this, Conversions.intObject(viewType), delegate);
            return (AdapterHelper<T>) TraceAspect.aspectOf().around(new IntDelegateFromEClosure(new Object[]{this, Conversions.intObject(viewType), delegate, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int itemViewTypeBody(AdapterHelper helper, Object item, int position, JoinPoint joinPoint) {
        // Looked up from the last view type down: the last delegate that takes the item decides.
        for (int i = helper.delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate delegate = (ItemViewDelegate) helper.delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return helper.delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public int getItemViewType(T item, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemViewTypePoint, this, this, item, Conversions.intObject(position));
            return Conversions.intValue(TraceAspect.aspectOf().around(new ObjectIntFromEClosure(new Object[]{this, item, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Binds the item through the last delegate that takes it. */
    public void convert(ViewHolder holder, T item, int position) {
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    static final int layoutIdBody(AdapterHelper helper, int viewType, JoinPoint joinPoint) {
        return ((ItemViewDelegate) helper.delegates.get(viewType)).getItemViewLayoutId();
    }

    public int getItemViewLayoutId(int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(layoutIdPoint, this, this, Conversions.intObject(viewType));
            return Conversions.intValue(TraceAspect.aspectOf().around(new IntFromEClosure(new Object[]{this, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ItemViewDelegate delegateForTypeBody(AdapterHelper helper, int viewType, JoinPoint joinPoint) {
        return (ItemViewDelegate) helper.delegates.get(viewType);
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(delegateForTypePoint, this, this, Conversions.intObject(viewType));
            return (ItemViewDelegate<T>) TraceAspect.aspectOf().around(new IntFromEClosure2(new Object[]{this, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int viewTypeOfDelegateBody(AdapterHelper helper, ItemViewDelegate delegate, JoinPoint joinPoint) {
        // -1 when the delegate was never added.
        int index = helper.delegates.indexOfValue(delegate);
        return index < 0 ? -1 : helper.delegates.keyAt(index);
    }

    public int getItemViewType(ItemViewDelegate itemViewDelegate) {
        try {
            JoinPoint joinPoint = Factory.makeJP(viewTypeOfDelegatePoint, this, this, itemViewDelegate);
            return Conversions.intValue(TraceAspect.aspectOf().around(new DelegateFromEClosure(new Object[]{this, itemViewDelegate, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
