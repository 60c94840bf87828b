package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Recycler adapter whose rows are drawn by item view delegates: each item goes to the delegate
 * that takes it, which gives its layout and binds it. Clicks on a row reach the
 * OnItemClickListener with the row's position.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static JoinPoint.StaticPart itemViewTypePoint = null;
    private static JoinPoint.StaticPart createViewHolderPoint = null;
    private static JoinPoint.StaticPart viewHolderCreatedPoint = null;
    private static JoinPoint.StaticPart setListenerPoint = null;
    private static JoinPoint.StaticPart bindViewHolderPoint = null;
    private static JoinPoint.StaticPart convertPoint = null;
    private static JoinPoint.StaticPart addDelegatePoint = null;
    private static JoinPoint.StaticPart addDelegateWithTypePoint = null;
    private static JoinPoint.StaticPart usesDelegatesPoint = null;
    private static JoinPoint.StaticPart setDataPoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("MultiItemTypeAdapter.java", MultiItemTypeAdapter.class);
        String owner = "com.zaldevex.biz_commonsrc.widget.recyclerview.MultiItemTypeAdapter";
        String holderType = "com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder";
        String delegateType = "com.zaldevex.biz_commonsrc.widget.recyclerview.ItemViewDelegate";
        itemViewTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", owner, "int", "position", "", "int"), 35);
        createViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", owner, "android.view.ViewGroup:int", "parent:viewType", "", holderType), 42);
        viewHolderCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewHolderCreated", owner, holderType + ":" + delegateType + ":android.view.View", "holder:delegate:itemView", "", "void"), 51);
        setListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setListener", owner, "android.view.ViewGroup:" + holderType + ":int", "parent:viewHolder:viewType", "", "void"), 63);
        bindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", owner, holderType + ":int", "holder:position", "", "void"), 90);
        convertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convert", owner, holderType + ":java.lang.Object", "holder:t", "", "void"), 94);
        addDelegatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addItemViewDelegate", owner, delegateType, "itemViewDelegate", "", owner), 108);
        addDelegateWithTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addItemViewDelegate", owner, "int:" + delegateType, "viewType:itemViewDelegate", "", owner), 113);
        usesDelegatesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "useItemViewDelegateManager", owner, "", "", "", "boolean"), 118);
        setDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setData", owner, "java.util.List", "datas", "", "void"), 126);
    }

    protected Context mContext;
    protected List<T> mDatas;
    protected AdapterHelper<T> mItemViewDelegateManager;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
        mItemViewDelegateManager = new AdapterHelper<>();
    }

    static final int itemViewTypeBody(MultiItemTypeAdapter adapter, int position, JoinPoint joinPoint) {
        // Without delegates every row has the default view type 0.
        if (!adapter.useItemViewDelegateManager()) {
            return 0;
        }
        return adapter.mItemViewDelegateManager.getItemViewType(adapter.mDatas.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemViewTypePoint, this, this, Conversions.intObject(position));
            return Conversions.intValue(TraceAspect.aspectOf().around(new AdapterIntClosure(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ViewHolder createViewHolderBody(MultiItemTypeAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        ItemViewDelegate delegate = adapter.mItemViewDelegateManager.getItemViewDelegate(viewType);
        int layoutId = delegate.getItemViewLayoutId();
        ViewHolder holder = ViewHolder.createViewHolder(adapter.mContext, parent, layoutId);
        adapter.onViewHolderCreated(holder, delegate, holder.getConvertView());
        adapter.setListener(parent, holder, viewType);
        return holder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
            return (ViewHolder) TraceAspect.aspectOf().around(new AdapterGroupIntClosure(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onViewHolderCreatedBody(MultiItemTypeAdapter adapter, ViewHolder holder, ItemViewDelegate delegate, View itemView, JoinPoint joinPoint) {
        // Nothing by default: subclasses that set up new rows override onViewHolderCreated.
    }

    /** Called once for each new holder, before it is bound. */
    public void onViewHolderCreated(ViewHolder holder, ItemViewDelegate delegate, View itemView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(viewHolderCreatedPoint, this, this, new Object[]{holder, delegate, itemView});
            TraceAspect.aspectOf().around(new AdapterHolderDelegateViewVoidClosure(new Object[]{this, holder, delegate, itemView, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

    static final void setListenerBody(MultiItemTypeAdapter adapter, ViewGroup parent, final ViewHolder viewHolder, int viewType, JoinPoint joinPoint) {
        if (!adapter.isEnabled(viewType)) {
            return;
        }
        final MultiItemTypeAdapter owner = adapter;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (owner.mOnItemClickListener != null) {
                    owner.mOnItemClickListener.onItemClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (owner.mOnItemClickListener != null) {
                    return owner.mOnItemClickListener.onItemLongClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
                return false;
            }
        });
    }

    protected void setListener(ViewGroup parent, ViewHolder viewHolder, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setListenerPoint, this, this, new Object[]{parent, viewHolder, Conversions.intObject(viewType)});
            TraceAspect.aspectOf().around(new AdapterGroupHolderIntVoidClosure(new Object[]{this, parent, viewHolder, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void bindViewHolderBody(MultiItemTypeAdapter adapter, ViewHolder holder, int position, JoinPoint joinPoint) {
        adapter.convert(holder, adapter.mDatas.get(position));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindViewHolderPoint, this, this, holder, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new AdapterHolderIntVoidClosure(new Object[]{this, holder, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void convertBody(MultiItemTypeAdapter adapter, ViewHolder holder, Object t, JoinPoint joinPoint) {
        adapter.mItemViewDelegateManager.convert(holder, t, holder.getAdapterPosition());
    }

    public void convert(ViewHolder holder, T t) {
        try {
            JoinPoint joinPoint = Factory.makeJP(convertPoint, this, this, holder, t);
            TraceAspect.aspectOf().around(new AdapterHolderObjectVoidClosure(new Object[]{this, holder, t, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    static final MultiItemTypeAdapter addItemViewDelegateBody(MultiItemTypeAdapter adapter, ItemViewDelegate delegate, JoinPoint joinPoint) {
        adapter.mItemViewDelegateManager.addDelegate(delegate);
        return adapter;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addDelegatePoint, this, this, itemViewDelegate);
            return (MultiItemTypeAdapter<T>) TraceAspect.aspectOf().around(new AdapterDelegateClosure(new Object[]{this, itemViewDelegate, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final MultiItemTypeAdapter addItemViewDelegateWithTypeBody(MultiItemTypeAdapter adapter, int viewType, ItemViewDelegate delegate, JoinPoint joinPoint) {
        adapter.mItemViewDelegateManager.addDelegate(viewType, delegate);
        return adapter;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addDelegateWithTypePoint, this, this, Conversions.intObject(viewType), itemViewDelegate);
            return (MultiItemTypeAdapter<T>) TraceAspect.aspectOf().around(new AdapterIntDelegateClosure(new Object[]{this, Conversions.intObject(viewType), itemViewDelegate, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean usesDelegatesBody(MultiItemTypeAdapter adapter, JoinPoint joinPoint) {
        return adapter.mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

    protected boolean useItemViewDelegateManager() {
        try {
            JoinPoint joinPoint = Factory.makeJP(usesDelegatesPoint, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new AdapterBooleanClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void setDataBody(MultiItemTypeAdapter adapter, List datas, JoinPoint joinPoint) {
        // The new list replaces the old one and every row is drawn again.
        adapter.mDatas = datas;
        adapter.notifyDataSetChanged();
    }

    public void setData(List<T> datas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDataPoint, this, this, datas);
            TraceAspect.aspectOf().around(new AdapterListVoidClosure(new Object[]{this, datas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
