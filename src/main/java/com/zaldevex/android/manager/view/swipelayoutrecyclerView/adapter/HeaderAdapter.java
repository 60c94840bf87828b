package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import static com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.BaseAdapter.advise;
import static com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.BaseAdapter.sjp;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Adapter with a header row (position 0, while shown), the subclass's items, and an optional
 * footer row. Written from its woven closures (HeaderAdapter*Call/*Invoke) and its span lookup
 * (HeaderAdapter$1): the header and the footer take a whole row, and getItemData takes the
 * adapter position, so the first item is at position 1 while the header shows.
 */
public abstract class HeaderAdapter<T, HVH extends RecyclerView.ViewHolder, IVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;
    static final int TYPE_FOOTER = 2;

    protected final Context context;
    protected final List<T> dataList;
    private boolean showHeader = true;
    private boolean showFooter;

    private static final JoinPoint.StaticPart ITEM = sjp(HeaderAdapter.class, "getItemData", "int", "position", "java.lang.Object");
    private static final JoinPoint.StaticPart HAS_HEADER = sjp(HeaderAdapter.class, "hasHeader", "", "", "boolean");
    private static final JoinPoint.StaticPart HAS_FOOTER = sjp(HeaderAdapter.class, "hasFooter", "", "", "boolean");
    private static final JoinPoint.StaticPart FOOTER_POSITION = sjp(HeaderAdapter.class, "isFooterPosition", "int", "position", "boolean");
    private static final JoinPoint.StaticPart HEADER_FOOTER = sjp(HeaderAdapter.class, "setHeaderFooter", "boolean:boolean", "showHeader:showFooter", "void");
    private static final JoinPoint.StaticPart CREATE = sjp(HeaderAdapter.class, "onCreateViewHolder", "android.view.ViewGroup:int", "parent:viewType", "androidx.recyclerview.widget.RecyclerView$ViewHolder");
    private static final JoinPoint.StaticPart BIND = sjp(HeaderAdapter.class, "onBindViewHolder", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "void");
    private static final JoinPoint.StaticPart VIEW_TYPE = sjp(HeaderAdapter.class, "getItemViewType", "int", "position", "int");
    private static final JoinPoint.StaticPart ATTACHED = sjp(HeaderAdapter.class, "onAttachedToRecyclerView", "androidx.recyclerview.widget.RecyclerView", "recyclerView", "void");
    private static final JoinPoint.StaticPart WINDOW = sjp(HeaderAdapter.class, "onViewAttachedToWindow", "androidx.recyclerview.widget.RecyclerView$ViewHolder", "holder", "void");

    public HeaderAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(HVH holder, int position);

    public abstract IVH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(IVH holder, int position);

    /** The item shown at an adapter position, or null at the header, the footer or past the data. */
    @SuppressWarnings("unchecked")
    public T getItemData(int position) {
        JoinPoint jp = Factory.makeJP(ITEM, this, this, Conversions.intObject(position));
        return (T) advise(new HeaderAdapterIndexedInvoke(new Object[]{this, Conversions.intObject(position), jp}));
    }

    static Object getItemBody(HeaderAdapter adapter, int position, JoinPoint jp) {
        int index = position - (adapter.hasHeader() ? 1 : 0);
        if (adapter.dataList == null || index < 0 || index >= adapter.dataList.size()) {
            return null;
        }
        return adapter.dataList.get(index);
    }

    public boolean hasHeader() {
        JoinPoint jp = Factory.makeJP(HAS_HEADER, this, this);
        return Conversions.booleanValue(advise(new HeaderAdapterFlagCall(new Object[]{this, jp})));
    }

    static boolean hasHeaderBody(HeaderAdapter adapter, JoinPoint jp) {
        return adapter.showHeader;
    }

    public boolean hasFooter() {
        JoinPoint jp = Factory.makeJP(HAS_FOOTER, this, this);
        return Conversions.booleanValue(advise(new HeaderAdapterFlagInvoke(new Object[]{this, jp})));
    }

    static boolean hasFooterBody(HeaderAdapter adapter, JoinPoint jp) {
        return adapter.showFooter;
    }

    public boolean isFooterPosition(int position) {
        JoinPoint jp = Factory.makeJP(FOOTER_POSITION, this, this, Conversions.intObject(position));
        return Conversions.booleanValue(advise(new HeaderAdapterIndexedFlagCall(new Object[]{this, Conversions.intObject(position), jp})));
    }

    static boolean isFooterPositionBody(HeaderAdapter adapter, int position, JoinPoint jp) {
        return adapter.hasFooter() && position == adapter.getItemCount() - 1;
    }

    public void setHeaderFooter(boolean showHeader, boolean showFooter) {
        JoinPoint jp = Factory.makeJP(HEADER_FOOTER, this, this, Conversions.booleanObject(showHeader), Conversions.booleanObject(showFooter));
        advise(new HeaderAdapterDualFlagSetCall(new Object[]{this, Conversions.booleanObject(showHeader), Conversions.booleanObject(showFooter), jp}));
    }

    static void setHeaderFooterBody(HeaderAdapter adapter, boolean showHeader, boolean showFooter, JoinPoint jp) {
        adapter.showHeader = showHeader;
        adapter.showFooter = showFooter;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (showHeader ? 1 : 0) + (dataList == null ? 0 : dataList.size()) + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        JoinPoint jp = Factory.makeJP(VIEW_TYPE, this, this, Conversions.intObject(position));
        return Conversions.intValue(advise(new HeaderAdapterIndexedCall(new Object[]{this, Conversions.intObject(position), jp})));
    }

    static int getItemViewTypeBody(HeaderAdapter adapter, int position, JoinPoint jp) {
        if (adapter.hasHeader() && position == 0) {
            return TYPE_HEADER;
        }
        return adapter.isFooterPosition(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    /** Whether rows of this view type take a whole row of a grid (the header and the footer do). */
    static boolean access$17400(HeaderAdapter adapter, int viewType) {
        return viewType == TYPE_HEADER || viewType == TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JoinPoint jp = Factory.makeJP(CREATE, this, this, parent, Conversions.intObject(viewType));
        return (RecyclerView.ViewHolder) advise(new HeaderAdapterCreateViewHolderCall(new Object[]{this, parent, Conversions.intObject(viewType), jp}));
    }

    static RecyclerView.ViewHolder onCreateViewHolderBody(HeaderAdapter adapter, ViewGroup parent, int viewType, JoinPoint jp) {
        if (viewType == TYPE_HEADER) {
            return adapter.onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(new TextView(parent.getContext()));
        }
        return adapter.onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JoinPoint jp = Factory.makeJP(BIND, this, this, holder, Conversions.intObject(position));
        advise(new HeaderAdapterBindViewHolderCall(new Object[]{this, holder, Conversions.intObject(position), jp}));
    }

    @SuppressWarnings("unchecked")
    static void onBindViewHolderBody(HeaderAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint jp) {
        int type = adapter.getItemViewType(position);
        if (type == TYPE_HEADER) {
            adapter.onBindHeaderViewHolder(holder, position);
        } else if (type == TYPE_FOOTER) {
            ((FooterViewHolder) holder).getFooterView().setText("正在加载...");
        } else {
            adapter.onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        JoinPoint jp = Factory.makeJP(ATTACHED, this, this, recyclerView);
        advise(new HeaderAdapterRecyclerCall(new Object[]{this, recyclerView, jp}));
    }

    static void onAttachedToRecyclerViewBody(HeaderAdapter adapter, RecyclerView recyclerView, JoinPoint jp) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new HeaderAdapter$1(adapter, recyclerView, grid));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        JoinPoint jp = Factory.makeJP(WINDOW, this, this, holder);
        advise(new HeaderAdapterViewHolderCall(new Object[]{this, holder, jp}));
    }

    static void onViewAttachedToWindowBody(HeaderAdapter adapter, RecyclerView.ViewHolder holder, JoinPoint jp) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        int position = holder.getLayoutPosition();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && access$17400(adapter, adapter.getItemViewType(position))) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /** The footer row: one line of text. */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private static final JoinPoint.StaticPart FOOTER_VIEW = sjp(FooterViewHolder.class, "getFooterView", "", "", "android.widget.TextView");

        public FooterViewHolder(TextView footerView) {
            super(footerView);
            footerView.setGravity(Gravity.CENTER);
            footerView.setPadding(0, 24, 0, 24);
        }

        public TextView getFooterView() {
            JoinPoint jp = Factory.makeJP(FOOTER_VIEW, this, this);
            return (TextView) advise(new FooterViewHolderFlagCall(new Object[]{this, jp}));
        }

        static TextView getFooterViewBody(FooterViewHolder holder, JoinPoint jp) {
            return (TextView) holder.itemView;
        }
    }
}
