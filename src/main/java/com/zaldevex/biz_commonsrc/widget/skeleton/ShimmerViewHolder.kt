/*
 * Wraps a caller-chosen item layout inside the item_shimmer_container layout to form one
 * RecyclerView view holder.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.biz_commonsrc.R

internal class ShimmerViewHolder(inflater: LayoutInflater, parent: ViewGroup?, @LayoutRes innerViewResId: Int) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_shimmer_container, parent, false)) {

    init {
        val shimmerContainer: ViewGroup = itemView as ViewGroup

        inflater.inflate(innerViewResId, shimmerContainer, false).apply {

            // Inflating against the container without attaching gives layout params, which are
            // copied onto the container so it takes the inner layout's size.
            layoutParams?.let { shimmerContainer.layoutParams = it }

            shimmerContainer.addView(this)
        }
    }
}
