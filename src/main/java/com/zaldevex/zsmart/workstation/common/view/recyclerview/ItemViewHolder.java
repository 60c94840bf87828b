/*
 * Passes the item view straight up; all behavior lives in SparseArrayViewHolder.
 */
package com.zaldevex.zsmart.workstation.common.view.recyclerview;

import android.view.View;

public class ItemViewHolder extends SparseArrayViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
