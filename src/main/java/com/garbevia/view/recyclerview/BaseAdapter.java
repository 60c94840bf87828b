/*
 * Base RecyclerView adapter that keeps a list of items, inflates each row from a layout id the
 * subclass chooses, and reports row clicks with their positions. The data can be swapped by
 * setData, which keeps the caller's list, or by replaceDataAndNotify, which copies it. It can also
 * be extended with the append methods. Every one of these calls notifyDataSetChanged. Binding is
 * left to subclasses, which must still implement onBindViewHolder.
 */
package com.garbevia.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    protected List<T> data;
    protected Context context;
    /**
     * Read at each click. It is only installed on rows whose holder is created while it is
     * non-null.
     */
    protected BaseAdapter.OnItemClickListener2 itemClickListener;

    public BaseAdapter(Context context) {
        this.data = new ArrayList();
        this.context = context;
    }

    public BaseAdapter(Context context, List<T> data) {
        this.data = new ArrayList();
        this.context = context;
        // This goes through replaceDataAndNotify, so the adapter holds its own copy and later
        // changes to the caller's list don't reach it.
        this.replaceDataAndNotify(data);
    }

    public void setData(List<T> data) {
        // No copy is made here: the caller's list, even a null one, becomes the adapter's list.
        // getItemCount reports 0 for null, and the append and replace methods create a new list.
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void replaceDataAndNotify(List<T> dataList) {
        if(this.data == null) {
            this.data = new ArrayList();
        }
        // The copy is taken before the clear. That way passing getData() itself works, because
        // otherwise clear would empty the source before addAll.
        dataList = dataList == null ? null : new ArrayList(dataList);
        this.data.clear();
        if(dataList != null && dataList.size() > 0) {
            this.data.addAll(dataList);
        }

        this.notifyDataSetChanged();
    }

    public void appendDataAndNotify(T t) {
        // A null item is ignored and triggers no refresh.
        if(t == null) {
            return;
        }

        if(this.data == null) {
            this.data = new ArrayList();
        }
        this.data.add(t);
        this.notifyDataSetChanged();
    }

    public void appendDataAndNotify(List<T> dataList) {
        if(dataList == null) {
            return;
        }

        if(this.data == null) {
            this.data = new ArrayList();
        }
        // Items are added at the end in their given order. An empty list still triggers a refresh.
        this.data.addAll(dataList);
        this.notifyDataSetChanged();
    }

    public List<T> getData() {
        return this.data;
    }

    protected abstract int getLayoutId();

    // Used when getLayoutId() returns no fixed layout
    protected int getItemLayoutId(ViewGroup parent, int viewType) {
        return 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = this.getLayoutId();
        // A value of 0 or less hands the choice to getItemLayoutId. The default there also returns
        // 0, which is no valid layout, so such subclasses must override it.
        if(layoutId <= 0) {
            layoutId = this.getItemLayoutId(parent, viewType);
        }

        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // gives the row its layout params.
        View itemView = LayoutInflater.from(this.context).inflate(layoutId, parent, false);
        final ItemViewHolder viewHolder = new ItemViewHolder(itemView);
        if(this.itemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The position is read at click time rather than captured here, because a
                    // holder is reused for other positions as the list scrolls.
                    int position = viewHolder.getLayoutPosition();
                    // NO_POSITION comes, for example, when the item was removed but
                    // layout hasn't caught up yet. Such clicks are dropped.
                    if(position == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Checked again because the listener may have been cleared after this row was
                    // created.
                    if(BaseAdapter.this.itemClickListener != null) {
                        BaseAdapter.this.itemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setData(null), counts as empty.
        return this.data == null?0:this.data.size();
    }

    /**
     * Rows created earlier keep their state. Rows made while the listener was null get no click
     * handler, so set this before the list is first laid out.
     */
    public void setOnItemClickListener(BaseAdapter.OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * position is the holder's layout position at the moment of the click.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }
}
