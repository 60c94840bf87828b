/*
 * Adapter that places an optional header view before the data rows and an optional footer view
 * after them, on top of the base adapter's click and binding flow. Positions map as follows: the
 * header at 0 when set, the data rows next, and the footer at getFooterPoisition. The view type
 * chosen in giveItemViewType decides both which holder factory runs and which bind method is
 * called. Data rows are shifted back by one when a header exists, so the base adapter reads the
 * right list index. Only data rows get the inflated layout and the click listener.
 */
package com.renrevio.walletsdk.nav.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * RecycleView添加多钟子条目的Adapter
 * **/

public abstract class WalletHeaderFooterRecyclerAdapter<T> extends WalletBaseRecyclerViewAdapter<T> {
    /**
     * 头部的View
     * **/
    private View mHeaderView;
    /**
     * 底部的View
     * **/
    private View mFooterView;

    private static final int TYPE_HEADER = 0;

    private static final int TYPE_NORMAL = 1;

    /**
     * 底布局的类型
     * **/
    private static final int TYPE_FOOTER = 2;

    protected Context mContext;

    public WalletHeaderFooterRecyclerAdapter(Context context, List<T> list,int res){
        super(context,list,res);
        mContext = context;
    }

    /**
     * 设置头部局的View
     * **/
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header is announced at position 0 after the field is set, so getItemCount already
        // includes it when the RecyclerView asks.
        notifyItemInserted(0);
    }

    /**
     * 获取头布局的View
     * **/
    public View getHeaderView(){
        return mHeaderView;
    }

    /**
     * 设置底布局的View
     * **/
    public void setFooterView(View footerView) {
        this.mFooterView = footerView;
        // The position is read after the field is set; it equals the header count plus the list
        // size, the index just past the last data row.
        notifyItemInserted(getFooterPoisition());
    }

    /**
     * 获取底布局的View
     * **/
    public View getFooterView(){
        return mFooterView;
    }

    @Override
    public WalletBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletBaseRecyclerViewHolder holder;
        if(viewType == TYPE_HEADER) {
            // mContentView is passed only to fit the signature; createViewHolder ignores it for a
            // header and builds the holder from mHeaderView.
            holder = createViewHolder(mContentView,viewType);
            holder.dealtView(mHeaderView);
        }
        else if(viewType == TYPE_FOOTER) {
            holder = createViewHolder(mContentView,viewType);
            holder.dealtView(mFooterView);
        }
        else {
            mContentView = mInflate.inflate(resId, parent, false);
            mContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClickCallback(v,(T)v.getTag());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder = createViewHolder(mContentView, viewType);
            holder.dealtView(mContentView);
        }
        return holder;
    }

    @Override
    public WalletBaseRecyclerViewHolder createViewHolder(View view, int viewtype) {
        // A header or footer type yields its own holder only when that view is set; otherwise the
        // call falls through to createContentHolder.
        if(mHeaderView != null && viewtype == TYPE_HEADER)
            return createHeaderHolder(mHeaderView);
        else if(mFooterView != null && viewtype == TYPE_FOOTER)
            return createFooterHolder(mFooterView);
        else
            return createContentHolder(view);
    }

    @Override
    public void onBindViewHolder(WalletBaseRecyclerViewHolder holder, int position) {
        if(getItemViewType(position) == TYPE_NORMAL){
            // Example: with a header and three items, positions 1 to 3 map to list indices 0 to 2.
            if(mHeaderView != null)
                super.onBindViewHolder(holder,position -1);
            else
                super.onBindViewHolder(holder,position);
        }else if(getItemViewType(position) == TYPE_HEADER){
            onBindHeaderHolder(holder,position);
        }else if(getItemViewType(position) == TYPE_FOOTER){
            onBindFooterHolder(holder,position);
        }
    }

    /**
     * 虚方法，由于创建ViewHolder对象
     * **/
    public abstract WalletBaseRecyclerViewHolder createHeaderHolder(View view);
    /**
     * 虚方法，由于创建ViewHolder对象
     * **/
    public abstract WalletBaseRecyclerViewHolder createContentHolder(View view);
    /**
     * 虚方法，由于创建ViewHolder对象
     * **/
    public abstract WalletBaseRecyclerViewHolder createFooterHolder(View view);

    /**
     * 虚方法，由于绑定数据
     **/
    public abstract void onBindHeaderHolder(WalletBaseRecyclerViewHolder holder, int position);

    /**
     * 虚方法，由于绑定数据
     * **/
    public abstract void onBindFooterHolder(WalletBaseRecyclerViewHolder holder,int position);

    @Override
    protected int giveItemViewType(int position) {
        if(mHeaderView != null && position == 0)
            return TYPE_HEADER;
        // The header is checked first; with no header and an empty list, the footer sits at
        // position 0 and is matched here.
        if(mFooterView != null && position == getFooterPoisition())
            return TYPE_FOOTER;
        return TYPE_NORMAL;
    }

    public int getItemCount() {
        // Example: with a header, four items and a footer, the footer position is 5 and the count
        // is 6.
        int count = (mFooterView == null ? 0 : 1);
        return getFooterPoisition() + count;
    }

    public int getFooterPoisition(){
        int count = (mHeaderView == null ? 0 : 1);
        // A null list counts as zero rows.
        return ((mList != null ? mList.size() : 0) + count);
    }
}
