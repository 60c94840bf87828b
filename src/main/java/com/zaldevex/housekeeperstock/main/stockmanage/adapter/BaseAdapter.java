/*
 * Base RecyclerView adapter that keeps its own list of T items, inflates each row from a layout a
 * subclass picks, and passes row clicks to one listener. The constructor, replaceDataAndNotify and
 * appendDataAndNotify all fill mData and end in notifyDataSetChanged, and getItemCount reads that
 * same list. A click listener must be set before rows are created, because onCreateViewHolder
 * attaches click handling only when a listener is already present.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    protected ItemClickListener onItemClickListener;

    public BaseAdapter(Context context, List<T> list) {
        this.mContext = context;
        replaceDataAndNotify(list);
    }

    public void replaceDataAndNotify(List<T> list) {
        // The copy matters when list is the one getData() returned: without it, clear() would
        // empty the argument too and nothing would be appended. A null list just clears the data.
        list = list == null ? null : new ArrayList<>(list);
        mData.clear();
        appendDataAndNotify(list);
    }

    public void appendDataAndNotify(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
        // Runs even for a null list, so every call redraws all rows.
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it show only after a notify call.
     */
    public List<T> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemViewHolder viewHolder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(parent, viewType),
                parent, false));
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    int position = viewHolder.getLayoutPosition();
                    // A holder that is detached or being removed has no position, so no item is
                    // reported, but the click is still tracked before returning.
                    if (position == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Checked again because setOnItemClickListener(null) may run after this
                    // handler was attached.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    protected abstract int getLayoutId(ViewGroup parent, int viewType);

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
