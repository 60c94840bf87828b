/*
 * Draws one subject chip per SubjectResp, using one text colour and background for the selected
 * subject and a different pair for every other subject.
 */
package com.gallera.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.SubjectResp

class HomeArticleFilterAdapter :
    BaseQuickAdapter<SubjectResp, BaseViewHolder>(R.layout.item_filter_home_articles) {
    override fun convert(holder: BaseViewHolder, item: SubjectResp) {
        holder.setText(R.id.tv_name, item.title)
        // The look depends only on the item's selected flag. HomeArticleAdapter changes that flag,
        // so it must notify this adapter afterwards for the chips to redraw.
        if (item.selected) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_4990E2))
                .setBackgroundResource(R.id.tv_name, R.drawable.shape_solid_fff_corner_100)
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_666666))
                .setBackgroundResource(R.id.tv_name, R.drawable.shape_solid_eef7fe_corner_100)
        }
    }
}
