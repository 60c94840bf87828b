package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import static com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.BaseAdapter.advise;
import static com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.BaseAdapter.sjp;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Adapter with a header row, the subclass's items and a bottom row, the header and the bottom
 * each shown while set. Written from its woven closures (HeaderBottomAdapter*Closure,
 * HeaderBottom*Call/*Invoke) and its span lookup (HeaderBottomAdapter$1); getItemData takes
 * the adapter position.
 */
public abstract class HeaderBottomAdapter<T, HVH extends RecyclerView.ViewHolder, IVH extends RecyclerView.ViewHolder, BVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;
    static final int TYPE_BOTTOM = 2;

    protected final Context context;
    protected final List<T> dataList;
    private boolean showHeader = true;
    private boolean showBottom = true;

    private static final JoinPoint.StaticPart ITEM = sjp(HeaderBottomAdapter.class, "getItemData", "int", "position", "java.lang.Object");
    private static final JoinPoint.StaticPart HAS_HEADER = sjp(HeaderBottomAdapter.class, "hasHeader", "", "", "boolean");
    private static final JoinPoint.StaticPart HAS_BOTTOM = sjp(HeaderBottomAdapter.class, "hasBottom", "", "", "boolean");
    private static final JoinPoint.StaticPart BOTTOM_POSITION = sjp(HeaderBottomAdapter.class, "isBottomPosition", "int", "position", "boolean");
    private static final JoinPoint.StaticPart HEADER_BOTTOM = sjp(HeaderBottomAdapter.class, "setHeaderBottom", "boolean:boolean", "showHeader:showBottom", "void");
    private static final JoinPoint.StaticPart CREATE = sjp(HeaderBottomAdapter.class, "onCreateViewHolder", "android.view.ViewGroup:int", "parent:viewType", "androidx.recyclerview.widget.RecyclerView$ViewHolder");
    private static final JoinPoint.StaticPart BIND = sjp(HeaderBottomAdapter.class, "onBindViewHolder", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "void");
    private static final JoinPoint.StaticPart VIEW_TYPE = sjp(HeaderBottomAdapter.class, "getItemViewType", "int", "position", "int");
    private static final JoinPoint.StaticPart ATTACHED = sjp(HeaderBottomAdapter.class, "onAttachedToRecyclerView", "androidx.recyclerview.widget.RecyclerView", "recyclerView", "void");
    private static final JoinPoint.StaticPart WINDOW = sjp(HeaderBottomAdapter.class, "onViewAttachedToWindow", "androidx.recyclerview.widget.RecyclerView$ViewHolder", "holder", "void");

    public HeaderBottomAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(HVH holder, int position);

    public abstract IVH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(IVH holder, int position);

    public abstract BVH onCreateBottomViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBottomViewHolder(BVH holder, int position);

    /** The item shown at an adapter position, or null at the header, the bottom or past the data. */
    @SuppressWarnings("unchecked")
    public T getItemData(int position) {
        JoinPoint jp = Factory.makeJP(ITEM, this, this, Conversions.intObject(position));
        return (T) advise(new HeaderBottomIndexedInvoke(new Object[]{this, Conversions.intObject(position), jp}));
    }

    static Object getItemBody(HeaderBottomAdapter adapter, int position, JoinPoint jp) {
        int index = position - (adapter.hasHeader() ? 1 : 0);
        if (adapter.dataList == null || index < 0 || index >= adapter.dataList.size()) {
            return null;
        }
        return adapter.dataList.get(index);
    }

    public boolean hasHeader() {
        JoinPoint jp = Factory.makeJP(HAS_HEADER, this, this);
        return Conversions.booleanValue(advise(new HeaderBottomFlagCall(new Object[]{this, jp})));
    }

    static boolean hasHeaderBody(HeaderBottomAdapter adapter, JoinPoint jp) {
        return adapter.showHeader;
    }

    public boolean hasBottom() {
        JoinPoint jp = Factory.makeJP(HAS_BOTTOM, this, this);
        return Conversions.booleanValue(advise(new HeaderBottomFlagInvoke(new Object[]{this, jp})));
    }

    static boolean hasBottomBody(HeaderBottomAdapter adapter, JoinPoint jp) {
        return adapter.showBottom;
    }

    public boolean isBottomPosition(int position) {
        JoinPoint jp = Factory.makeJP(BOTTOM_POSITION, this, this, Conversions.intObject(position));
        return Conversions.booleanValue(advise(new HeaderBottomIndexedFlagCall(new Object[]{this, Conversions.intObject(position), jp})));
    }

    static boolean isBottomPositionBody(HeaderBottomAdapter adapter, int position, JoinPoint jp) {
        return adapter.hasBottom() && position == adapter.getItemCount() - 1;
    }

    public void setHeaderBottom(boolean showHeader, boolean showBottom) {
        JoinPoint jp = Factory.makeJP(HEADER_BOTTOM, this, this, Conversions.booleanObject(showHeader), Conversions.booleanObject(showBottom));
        advise(new HeaderBottomDualFlagSetCall(new Object[]{this, Conversions.booleanObject(showHeader), Conversions.booleanObject(showBottom), jp}));
    }

    static void setHeaderBottomBody(HeaderBottomAdapter adapter, boolean showHeader, boolean showBottom, JoinPoint jp) {
        adapter.showHeader = showHeader;
        adapter.showBottom = showBottom;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (showHeader ? 1 : 0) + (dataList == null ? 0 : dataList.size()) + (showBottom ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        JoinPoint jp = Factory.makeJP(VIEW_TYPE, this, this, Conversions.intObject(position));
        return Conversions.intValue(advise(new HeaderBottomIndexedCall(new Object[]{this, Conversions.intObject(position), jp})));
    }

    static int getItemViewTypeBody(HeaderBottomAdapter adapter, int position, JoinPoint jp) {
        if (adapter.hasHeader() && position == 0) {
            return TYPE_HEADER;
        }
        return adapter.isBottomPosition(position) ? TYPE_BOTTOM : TYPE_ITEM;
    }

    /** Whether rows of this view type take a whole row of a grid (the header and the bottom do). */
    static boolean access$17400(HeaderBottomAdapter adapter, int viewType) {
        return viewType == TYPE_HEADER || viewType == TYPE_BOTTOM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JoinPoint jp = Factory.makeJP(CREATE, this, this, parent, Conversions.intObject(viewType));
        return (RecyclerView.ViewHolder) advise(new HeaderBottomAdapterCreateViewHolderClosure(new Object[]{this, parent, Conversions.intObject(viewType), jp}));
    }

    static RecyclerView.ViewHolder createViewHolder_aroundBody(HeaderBottomAdapter adapter, ViewGroup parent, int viewType, JoinPoint jp) {
        if (viewType == TYPE_HEADER) {
            return adapter.onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_BOTTOM) {
            return adapter.onCreateBottomViewHolder(parent, viewType);
        }
        return adapter.onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JoinPoint jp = Factory.makeJP(BIND, this, this, holder, Conversions.intObject(position));
        advise(new HeaderBottomAdapterBindViewHolderClosure(new Object[]{this, holder, Conversions.intObject(position), jp}));
    }

    @SuppressWarnings("unchecked")
    static void bindViewHolder_aroundBody(HeaderBottomAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint jp) {
        int type = adapter.getItemViewType(position);
        if (type == TYPE_HEADER) {
            adapter.onBindHeaderViewHolder(holder, position);
        } else if (type == TYPE_BOTTOM) {
            adapter.onBindBottomViewHolder(holder, position);
        } else {
            adapter.onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        JoinPoint jp = Factory.makeJP(ATTACHED, this, this, recyclerView);
        advise(new HeaderBottomAdapterAttachClosure(new Object[]{this, recyclerView, jp}));
    }

    static void attachRecyclerView_aroundBody(HeaderBottomAdapter adapter, RecyclerView recyclerView, JoinPoint jp) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new HeaderBottomAdapter$1(adapter, recyclerView, grid));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        JoinPoint jp = Factory.makeJP(WINDOW, this, this, holder);
        advise(new HeaderBottomAdapterViewHolderClosure(new Object[]{this, holder, jp}));
    }

    static void handleViewHolder_aroundBody(HeaderBottomAdapter adapter, RecyclerView.ViewHolder holder, JoinPoint jp) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams
                && access$17400(adapter, adapter.getItemViewType(holder.getLayoutPosition()))) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
