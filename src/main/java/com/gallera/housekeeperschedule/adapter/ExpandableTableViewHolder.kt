/*
 * Looks up the four views of one table row once at construction: the expand arrow, the title text
 * and its container, and the horizontal cell list that the adapter fills and keeps scroll-synced.
 */
package com.gallera.housekeeperschedule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperschedule.R

class ExpandableTableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mIvArrow: ImageView
    var mTvTitle: TextView
    var mLlTitle: LinearLayout
    var mRvList: RecyclerView

    init {
        mIvArrow = itemView.findViewById(R.id.iv_arrow)
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mLlTitle = itemView.findViewById(R.id.ll_title)
        mRvList = itemView.findViewById(R.id.rv_list)
    }
}
