/*
 * Lets a RecyclerView click listener be written as a single position callback: a full click is
 * forwarded to onItemClick(int), and a long click returns false, so it is not consumed.
 */
package com.gallera.housekeeperhire.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.MultiItemTypeAdapter;

public interface ItemClickHandler extends MultiItemTypeAdapter.OnItemClickListener {
    @Override
    default void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        onItemClick(position);
    }

    @Override
    default boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    void onItemClick(int position);
}
