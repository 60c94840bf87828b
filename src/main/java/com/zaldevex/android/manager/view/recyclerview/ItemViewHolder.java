/*
 * Gives the recyclerview package its own holder type, built on SparseArrayViewHolder from a single
 * item view.
 */
package com.zaldevex.android.manager.view.recyclerview;

import android.view.View;

import com.garbevia.view.recyclerview.SparseArrayViewHolder;

public class ItemViewHolder extends SparseArrayViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
