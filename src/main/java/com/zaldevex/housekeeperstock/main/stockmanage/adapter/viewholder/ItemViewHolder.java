/*
 * Concrete holder type used by BaseAdapter; it adds nothing to the cached view lookup it inherits.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class ItemViewHolder extends SparseArrayViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
