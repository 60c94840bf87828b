/*
 * Binds HomeHaloToolBean entries into housekeeper_item_home_tool cells through BaseQuickAdapter,
 * casting each untyped item in convert. It fills the icon and title as HomePageToolBoxAdapter
 * does, but adds no click tracking or cell sizing.
 */
package com.gallera.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.HomeHaloToolBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class HomeToolBoxAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.housekeeper_item_home_tool) {
    override fun convert(holder: BaseViewHolder, `object`: Any?) {

        bindToolBox(holder, `object` as HomeHaloToolBean)
    }

    /**
     * 绑定工具盒数据
     *
     * @param holder viewHolder
     * @param item   工具盒
     */
    protected fun bindToolBox(holder: BaseViewHolder, item: HomeHaloToolBean) {
        holder.getView<PictureView>(R.id.pv_pic).setImageUri(item.icon).display()
        holder.setText(R.id.tv_field_txt, item.title)
        // The new-badge view is hidden on every bind.
        holder.setGone(R.id.view_new, true)
    }
}
