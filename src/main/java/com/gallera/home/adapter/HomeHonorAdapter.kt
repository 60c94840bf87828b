/*
 * Binds award entries into item_home_honor rows. convert casts each untyped item to AwardItem and
 * passes it to bindAward, which loads the avatar and fills the texts. Any item that is not an
 * AwardItem fails the cast.
 */
package com.gallera.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.AwardItem
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 荣誉大厅荣誉适配类
 */
class HomeHonorAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_honor) {
    override fun convert(holder: BaseViewHolder, `object`: Any?) {

        bindAward(holder, `object` as AwardItem)
    }

    /**
     * 绑定颁奖信息
     *
     * @param holder viewHolder
     * @param item   颁奖信息
     */
    protected fun bindAward(holder: BaseViewHolder, item: AwardItem) {
        holder.getView<PictureView>(R.id.pv_pic).setImageUri(item.avatar).display()
        // If showAwardReason is true, the reason shows and the title and department hide; if
        // false, the reverse. The connectors depend on position: with 3 rows, view_top stays only
        // at position 0 and view_bottom only at position 2.
        holder.setText(R.id.tv_name, item.awardeeName).setText(R.id.tv_awardee_title, item.awardeeTitle).setText(R.id.tv_department, item.deptName).setText(R.id.tv_content, item.awardReason).setVisible(R.id.tv_content, item.showAwardReason).setVisible(R.id.tv_awardee_title, !item.showAwardReason).setVisible(R.id.tv_department, !item.showAwardReason).setGone(R.id.view_top, holder.bindingAdapterPosition != 0).setGone(R.id.view_bottom, holder.bindingAdapterPosition != data.size - 1)
    }
}
