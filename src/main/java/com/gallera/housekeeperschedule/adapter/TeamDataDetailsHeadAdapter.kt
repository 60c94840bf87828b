/*
 * Recursive header adapter for a nested column table in which each TableColumnBean shows its text.
 * When a column has sub-columns, a new TeamDataDetailsHeadAdapter with the same mGridWith is
 * attached to the row's inner RecyclerView. Leaf cells take exactly mGridWith, while group cells
 * wrap their content to fit the nested columns.
 */
package com.gallera.housekeeperschedule.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.TableColumnBean

class TeamDataDetailsHeadAdapter :
        BaseQuickAdapter<TableColumnBean, BaseViewHolder>(R.layout.item_team_data_details_head) {

    var mGridWith = -1

    override fun convert(holder: BaseViewHolder, item: TableColumnBean) {
        val view = holder.itemView
        val layoutParams = view.layoutParams

        holder.setText(R.id.tv_pro_content,item.text)
        // Null or empty text hides the label, so a group without a caption shows only its
        // sub-columns.
        holder.setGone(R.id.tv_pro_content, item.text.isNullOrEmpty())
        holder.setTextColor(R.id.tv_pro_content, Color.parseColor("#a6000000"))

        val headDetails = item.tableColumns
        // Only a non-null empty list counts as a leaf. A null tableColumns takes the else branch
        // and is bound like a group.
        if (headDetails != null && headDetails.size == 0){
            layoutParams.width = mGridWith
            holder.getView<TextView>(R.id.tv_pro_content).layoutParams.width = mGridWith
            holder.getView<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        }else{
            // Group cells wrap content so they can widen around their nested columns, while the
            // caption still keeps mGridWith.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.getView<TextView>(R.id.tv_pro_content).layoutParams.width = mGridWith
            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
            recyclerView.visibility = View.VISIBLE
            // A fresh child adapter is built on every bind, and it copies mGridWith as it stands
            // at that moment.
            val teamDataDetailsHeadAdapter = TeamDataDetailsHeadAdapter()
            teamDataDetailsHeadAdapter.setList(item.tableColumns)
            teamDataDetailsHeadAdapter.mGridWith = mGridWith
            recyclerView.adapter = teamDataDetailsHeadAdapter
        }
    }
}
