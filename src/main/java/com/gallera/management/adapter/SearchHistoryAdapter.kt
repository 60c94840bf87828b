/*
 * Backs a BaseFlowAdapter with a private list of search history entries. itemCount reports the
 * list's size, getView inflates a text view for each position, and clicks are reported to
 * mListener.
 */
package com.gallera.management.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gallera.management.R
import com.gallera.management.model.ManagementSearchHistoryItemBean
import com.gallera.management.ui.flow.BaseFlowAdapter

class SearchHistoryAdapter : BaseFlowAdapter() {

    private val mData = arrayListOf<ManagementSearchHistoryItemBean>()
    var mListener: OnItemClickListener2? = null

    fun setData(list: List<ManagementSearchHistoryItemBean>) {
        // Copies the entries into mData, so later changes to the caller's list do not affect the
        // adapter.
        mData.clear()
        mData.addAll(list)
        notifyDataSizeChanged()
    }

    fun clearData() {
        mData.clear()
        notifyDataSizeChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener2) {
        mListener = listener
    }

    /**
     * A fresh view is inflated on each call. The click handler reads mData at click time, using
     * the captured position.
     */
    override fun getView(parent: ViewGroup, position: Int): View {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_history, parent, false)
        itemView.findViewById<TextView>(R.id.tv_search_history).let {
            it.text = mData[position].text
            it.setOnClickListener {
                mListener?.onItemClick(mData[position])
            }
        }

        return itemView
    }

    override val itemCount: Int get() {
        return mData.size
    }
}
