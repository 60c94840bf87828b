/*
 * Keeps a mutable list of items for a RecyclerView and, when a listener is given, makes each bound
 * row forward its clicks together with its item. Subclasses inflate rows with the shared inflater,
 * call super.onBindViewHolder to get the click wiring, then fill their views from items. setData
 * appends to or replaces the list and refreshes every row; clearData empties it.
 */
package com.gallera.housekeeperrent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<T> {
    protected List<E> items = new ArrayList<>();
    protected ItemClickListener<E> clickListener;
    protected LayoutInflater inflater;
    protected Context context;

    public BaseAdapter(ItemClickListener<E> clickListener, Context context) {
        this.clickListener = clickListener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final T holder, final int position) {
        if (clickListener != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Looks up the item by the position captured when this row was bound, so the
                    // listener reports whatever sits at that index at click time.
                    clickListener.onClick(v, items.get(position));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }

    public void setData(List<E> selectedData, boolean isClear) {
        // A null or empty list returns before anything else, so setData(empty, true) leaves the
        // old rows in place; clearData is the way to empty the list.
        if (selectedData == null || selectedData.size() == 0) {
            return;
        }
        if (isClear) {
            items.clear();
        }
        items.addAll(selectedData);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (items == null || items.size() == 0) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }
}
