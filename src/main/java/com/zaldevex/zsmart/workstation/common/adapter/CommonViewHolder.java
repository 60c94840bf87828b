package com.zaldevex.zsmart.workstation.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the work station lists; the rows look their views up on itemView.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
