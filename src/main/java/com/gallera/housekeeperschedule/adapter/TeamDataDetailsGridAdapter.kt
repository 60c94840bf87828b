/*
 * Grid cell adapter that forces every cell to the shared width mGridWith. For parent rows only, it
 * colors the text according to whether the row is a title row.
 */
package com.gallera.housekeeperschedule.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R

class TeamDataDetailsGridAdapter(private val isTitle:Boolean,private val isParent:Boolean) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_team_data_details_grid) {

    /**
     * The caller sets this before binding. The -1 default equals MATCH_PARENT in layout params.
     */
    var mGridWith = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        val view  = holder.itemView
        val layoutParams = view.layoutParams
        layoutParams.width = mGridWith
        holder.setText(R.id.tv_pro_content,item)
        // Non-parent adapters never set a text color, so their cells keep the layout's default.
        if (isParent){
            if (isTitle){
                holder.setTextColor(R.id.tv_pro_content, Color.parseColor("#a6000000"))
            }else{
                holder.setTextColor(R.id.tv_pro_content, Color.parseColor("#000000"))
            }
        }
    }

}
