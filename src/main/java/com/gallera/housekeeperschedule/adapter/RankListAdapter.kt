/*
 * Shows a ranking list in which each row gives a rank number, a leader photo, the organisation
 * name, the leader's name and the rank value. setData replaces the whole list and redraws every
 * row. Until setData is called the list is null, so getItemCount reports zero and no rows are
 * bound.
 */
package com.gallera.housekeeperschedule.adapter

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.Rank
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class RankListAdapter : RecyclerView.Adapter<RankListAdapter.ViewHolder>() {

    private var rankList: List<Rank>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rank_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        rankList?.let {
            val rank = it[position]
            holder.tvRankIndex.text = rank.rankIndex.toString()
            holder.pvAvatar.setImageUri(rank.orgLeaderPhoto).display()
            // The focus point (0.5, 0) keeps the photo's horizontal centre and top edge in view
            // when it is cropped.
            val pointF = PointF(0.5f, 0f)
            holder.pvAvatar.hierarchy.setActualImageFocusPoint(pointF)
            holder.tvTitle.text = rank.orgName
            holder.tvName.text = rank.orgLeaderName
            holder.tvValue.text = rank.rankValue
        }
    }

    override fun getItemCount(): Int {
        return rankList?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRankIndex: ZOTextView = view.findViewById(R.id.ztv_rank_index)
        val pvAvatar: PictureView = view.findViewById(R.id.pv_avatar)
        val tvTitle: TextView = view.findViewById(R.id.ztv_title)
        val tvName: TextView = view.findViewById(R.id.ztv_name)
        val tvValue: ZOTextView = view.findViewById(R.id.ztv_value)
    }

    /**
     * Calls notifyDataSetChanged, so every row is rebound even if only some entries changed.
     */
    fun setData(rankList: List<Rank>) {
        this.rankList = rankList
        notifyDataSetChanged()
    }
}
