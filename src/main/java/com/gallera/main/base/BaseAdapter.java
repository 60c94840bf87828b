/*
 * Base RecyclerView adapter that keeps its rows in a list of E. When a listener is given, it
 * routes each bound row's click to ItemClickListener.onClick with that row's item and position.
 * setData and clearData change the list and notify the RecyclerView; subclasses supply the view
 * holders and the binding.
 */
package com.gallera.main.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder,E> extends RecyclerView.Adapter<T> {
   protected List<E> items = new ArrayList<>();
    protected ItemClickListener<E> itemClickListener;
    protected Context context;
    protected LayoutInflater inflater;

    public BaseAdapter(ItemClickListener<E> itemClickListener, Context context) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Subclasses that override this must call super to keep the click wiring. The position is
     * captured at bind time, and the item is read from items only when the click happens.
     */
    @Override
    public void onBindViewHolder(final T holder, final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this,view);
                    itemClickListener.onClick(view, items.get(position),position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Null or empty input is ignored, even with isRefresh true, so the old rows stay. Otherwise
     * true replaces the rows and false appends to them: 10 rows plus 5 with false gives 15.
     */
    public void setData(List<E> list, boolean isRefresh) {
        if (list != null && list.size() != 0) {
            if (isRefresh) {
                items.clear();
            }
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<E> getDatas() {
        return items;
    }

    public void clearData() {
        if (items != null && items.size() != 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }
}
