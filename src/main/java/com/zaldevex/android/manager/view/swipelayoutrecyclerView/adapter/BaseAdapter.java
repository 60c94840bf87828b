package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * List adapter of the swipe-layout recycler view: the subclass's items, then an optional footer
 * row that tells whether more items are loading. Written from its woven closures
 * (BaseAdapter*Closure) and its span lookup (BaseAdapter$1); the footer takes a whole row.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_ITEM = 1;
    static final int TYPE_FOOTER = 2;

    protected final Context context;
    protected final List<T> dataList;
    private boolean showFooter;
    private boolean loading;

    private static final JoinPoint.StaticPart ITEM_DATA = sjp(BaseAdapter.class, "getItemData", "int", "position", "java.lang.Object");
    private static final JoinPoint.StaticPart FOOTER_POSITION = sjp(BaseAdapter.class, "isFooterPosition", "int", "position", "boolean");
    private static final JoinPoint.StaticPart FOOTER_STATE = sjp(BaseAdapter.class, "setFooterState", "boolean:boolean", "showFooter:loading", "void");
    private static final JoinPoint.StaticPart CREATE = sjp(BaseAdapter.class, "onCreateViewHolder", "android.view.ViewGroup:int", "parent:viewType", "androidx.recyclerview.widget.RecyclerView$ViewHolder");
    private static final JoinPoint.StaticPart BIND = sjp(BaseAdapter.class, "onBindViewHolder", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "void");
    private static final JoinPoint.StaticPart VIEW_TYPE = sjp(BaseAdapter.class, "getItemViewType", "int", "position", "int");
    private static final JoinPoint.StaticPart ATTACHED = sjp(BaseAdapter.class, "onAttachedToRecyclerView", "androidx.recyclerview.widget.RecyclerView", "recyclerView", "void");
    private static final JoinPoint.StaticPart WINDOW = sjp(BaseAdapter.class, "onViewAttachedToWindow", "androidx.recyclerview.widget.RecyclerView$ViewHolder", "holder", "void");

    public BaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(VH holder, int position);

    /** The item at an adapter position, or null where there is none (the footer). */
    @SuppressWarnings("unchecked")
    public T getItemData(int position) {
        JoinPoint jp = Factory.makeJP(ITEM_DATA, this, this, Conversions.intObject(position));
        return (T) advise(new BaseAdapterBIntClosure(new Object[]{this, Conversions.intObject(position), jp}));
    }

    static Object objectForPosition_aroundBody(BaseAdapter adapter, int position, JoinPoint jp) {
        if (adapter.dataList == null || position < 0 || position >= adapter.dataList.size()) {
            return null;
        }
        return adapter.dataList.get(position);
    }

    public boolean isFooterPosition(int position) {
        JoinPoint jp = Factory.makeJP(FOOTER_POSITION, this, this, Conversions.intObject(position));
        return Conversions.booleanValue(advise(new BaseAdapterBooleanClosure(new Object[]{this, Conversions.intObject(position), jp})));
    }

    static boolean checkPosition_aroundBody(BaseAdapter adapter, int position, JoinPoint jp) {
        return adapter.showFooter && position == adapter.getItemCount() - 1;
    }

    /** Shows or hides the footer row, and whether it says that more items are loading. */
    public void setFooterState(boolean showFooter, boolean loading) {
        JoinPoint jp = Factory.makeJP(FOOTER_STATE, this, this, Conversions.booleanObject(showFooter), Conversions.booleanObject(loading));
        advise(new BaseAdapterBooleanPairClosure(new Object[]{this, Conversions.booleanObject(showFooter), Conversions.booleanObject(loading), jp}));
    }

    static void applyFlags_aroundBody(BaseAdapter adapter, boolean showFooter, boolean loading, JoinPoint jp) {
        adapter.showFooter = showFooter;
        adapter.loading = loading;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (dataList == null ? 0 : dataList.size()) + (showFooter ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JoinPoint jp = Factory.makeJP(CREATE, this, this, parent, Conversions.intObject(viewType));
        return (RecyclerView.ViewHolder) advise(new BaseAdapterCreateViewHolderClosure(new Object[]{this, parent, Conversions.intObject(viewType), jp}));
    }

    static RecyclerView.ViewHolder createViewHolder_aroundBody(BaseAdapter adapter, ViewGroup parent, int viewType, JoinPoint jp) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(new TextView(parent.getContext()));
        }
        return adapter.onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JoinPoint jp = Factory.makeJP(BIND, this, this, holder, Conversions.intObject(position));
        advise(new BaseAdapterBindViewHolderClosure(new Object[]{this, holder, Conversions.intObject(position), jp}));
    }

    @SuppressWarnings("unchecked")
    static void bindViewHolder_aroundBody(BaseAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint jp) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).getFooterView().setText(adapter.loading ? "正在加载..." : "没有更多了");
            return;
        }
        adapter.onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        JoinPoint jp = Factory.makeJP(VIEW_TYPE, this, this, Conversions.intObject(position));
        return Conversions.intValue(advise(new BaseAdapterIntClosure(new Object[]{this, Conversions.intObject(position), jp})));
    }

    static int intForPosition_aroundBody(BaseAdapter adapter, int position, JoinPoint jp) {
        return adapter.isFooterPosition(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    /** Whether rows of this view type take a whole row of a grid (the footer does). */
    static boolean access$17400(BaseAdapter adapter, int viewType) {
        return viewType == TYPE_FOOTER;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        JoinPoint jp = Factory.makeJP(ATTACHED, this, this, recyclerView);
        advise(new BaseAdapterRecyclerClosure(new Object[]{this, recyclerView, jp}));
    }

    static void attachRecyclerView_aroundBody(BaseAdapter adapter, RecyclerView recyclerView, JoinPoint jp) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new BaseAdapter$1(adapter, recyclerView, grid));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        JoinPoint jp = Factory.makeJP(WINDOW, this, this, holder);
        advise(new BaseAdapterViewHolderClosure(new Object[]{this, holder, jp}));
    }

    static void handleViewHolder_aroundBody(BaseAdapter adapter, RecyclerView.ViewHolder holder, JoinPoint jp) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof FooterViewHolder) {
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
            return (TextView) advise(new BaseAdapterFooterViewHolderClosure(new Object[]{this, jp}));
        }

        static TextView footerResult_aroundBody(FooterViewHolder holder, JoinPoint jp) {
            return (TextView) holder.itemView;
        }
    }

    /** The static part of a join point on one of this package's adapters' methods. */
    static JoinPoint.StaticPart sjp(Class<?> owner, String name, String types, String names, String returns) {
        Factory factory = new Factory(owner.getSimpleName() + ".java", owner);
        return factory.makeSJP("method-execution", factory.makeMethodSig("1", name, owner.getName(), types, names, "", returns), 0);
    }

    static Object advise(AroundClosure closure) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
