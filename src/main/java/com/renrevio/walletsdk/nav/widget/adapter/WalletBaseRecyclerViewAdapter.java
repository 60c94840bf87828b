/*
 * Base RecyclerView adapter that inflates one layout resource per item, routes clicks on an item's
 * root view to a single listener, and leaves binding to the holders. Each created view gets a
 * click listener that reads the view's tag, which the holder sets to the bound item in dealtData,
 * so the callback receives the data shown at that moment. Subclasses supply the holder and the
 * view type. The add, remove and clean helpers change mList and then send the matching notify call
 * so the RecyclerView stays in step with the list.
 */
package com.renrevio.walletsdk.nav.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 用于统一封装的RecycleView的Adapter
 */

public abstract class WalletBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<WalletBaseRecyclerViewHolder> {

    protected Context mContext;

    public LayoutInflater mInflate;

    /**
     * 当前Adapter所要展示的所有数据集合
     */
    public List<T> mList;

    public int resId;

    /**
     * Holds only the root view inflated most recently, so getItemRootView returns the last created
     * item, not a particular one.
     */
    public View mContentView;

    public IRecycleViewItemListener<T> mItemClickListener = null;

    public WalletBaseRecyclerViewAdapter(Context context, List<T> list, int res) {
        mContext = context;
        mList = list;
        resId = res;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public WalletBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent is
        // still passed so the layout params resolve against it.
        mContentView = mInflate.inflate(resId, parent, false);
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mItemClickListener != null) {
                    // The tag is the item bound to this view most recently, so a recycled view
                    // reports the data it currently shows.
                    mItemClickListener.onItemClickCallback(v, (T) v.getTag());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        WalletBaseRecyclerViewHolder holder = createViewHolder(mContentView, viewType);
        // dealtView must run before any bind, since dealtData writes the tag through the holder's
        // contentView.
        holder.dealtView(mContentView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return giveItemViewType(position);
    }

    @Override
    public void onBindViewHolder(WalletBaseRecyclerViewHolder holder, int position) {
        if (mList.size() > 0)
            holder.dealtData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items; the add and remove helpers use mList directly and
        // expect it to be set.
        return mList == null ? 0 : mList.size();
    }

    protected abstract WalletBaseRecyclerViewHolder createViewHolder(View view, int viewtype);

    protected abstract int giveItemViewType(int position);

    /**
     * 为Adapter设置RecylerView的item单击监听
     */
    public void setOnItemClickListener(IRecycleViewItemListener<T> listener) {
        mItemClickListener = listener;
    }

    /**
     * 获取RecylerView的子项布局的根节点
     **/
    public View getItemRootView() {
        return mContentView;
    }

    /**
     * 在指定位置新增单条记录
     */
    public void addItem(T t, int position) {
        mList.add(position, t);
        notifyItemInserted(position);
    }

    /**
     * 移除指定条目
     */
    public void removeItem(T t) {
        int position = mList.indexOf(t);
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 移除响应位置的子项
     **/
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 向RecycleView中批量增加数据
     */
    public void addItem(List<T> list) {
        mList.addAll(list);
        // A full refresh is sent here rather than a range insert notification.
        notifyDataSetChanged();
    }

    /**
     * 清空记录
     **/
    public void clean() {
        if (mList.size() > 0) {
            mList.clear();
        }
        // The refresh is sent even when the list was already empty.
        notifyDataSetChanged();
    }

}
