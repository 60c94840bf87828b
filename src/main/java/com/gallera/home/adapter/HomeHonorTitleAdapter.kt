/*
 * Binds honor category titles (SubjectResp) into item_home_title rows. convert casts each untyped
 * item, and the text is styled by the item's selected flag.
 */
package com.gallera.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.SubjectResp

/**
 * 荣誉大厅荣誉类别适配类
 */
class HomeHonorTitleAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_title) {
    override fun convert(holder: BaseViewHolder, `object`: Any?) {

        bindTitle(holder, `object` as SubjectResp)
    }

    /**
     * 绑定荣誉类别数据
     *
     * @param holder viewHolder
     * @param item   荣誉类别
     */
    protected fun bindTitle(holder: BaseViewHolder, item: SubjectResp) {
        holder.setText(R.id.tv_subject_title, item.title)
        // Selected titles get color RC2 on the bg_rc6 image, and others get T10 on the rf2
        // background. Each branch sets both color and background, so a recycled row does not keep
        // the previous style.
        if (item.selected) {
            holder.setTextColor(R.id.tv_subject_title, ContextCompat.getColor(context, R.color.housekeeper_color_RC2))
                    .setBackgroundResource(R.id.tv_subject_title, R.mipmap.housekeeper_bg_rc6)
        } else {
            holder.setTextColor(R.id.tv_subject_title, ContextCompat.getColor(context, R.color.housekeeper_color_T10))
                    .setBackgroundResource(R.id.tv_subject_title, R.mipmap.housekeeper_bg_circle_rf2)
        }
    }
}
