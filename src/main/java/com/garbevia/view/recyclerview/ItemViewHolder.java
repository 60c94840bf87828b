/*
 * Concrete holder type that BaseAdapter creates; it adds nothing to SparseArrayViewHolder.
 */
package com.garbevia.view.recyclerview;

import android.view.View;

public class ItemViewHolder extends SparseArrayViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
