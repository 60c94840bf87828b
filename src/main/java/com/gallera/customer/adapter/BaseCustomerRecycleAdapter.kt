/*
 * Base RecyclerView adapter over a list. It sends each creation and bind to two abstract hooks,
 * and the bind hook gets the list item at that position rather than the position itself.
 */
package com.gallera.customer.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseCustomerRecycleAdapter<VH : RecyclerView.ViewHolder, D>(
    mList: List<D>
) : RecyclerView.Adapter<VH>() {

    /**
     * Assigning a new list does not notify the RecyclerView here, so callers must trigger the
     * refresh themselves.
     */
    var mList: List<D> = mList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateBaseViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindBaseViewHolder(holder, mList[position])
    }

    override fun getItemCount(): Int = mList.size

    protected abstract fun onCreateBaseViewHolder(parent: ViewGroup): VH

    protected abstract fun onBindBaseViewHolder(holder: VH, data: D)
}
