/*
 * Binds each item as a SupOwnerLog.SupOwnerLogPic into a square picture sized for four per row,
 * loading its url and showing its constructDetailName in a text view; no click handling is set.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.SupOwnerLog
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class OwnerGroupPicAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.signed_owner_log_pic_item, null)  {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Casting the untyped item throws ClassCastException if the list holds anything else.
        bindOwnerLogPic(holder, item as SupOwnerLog.SupOwnerLogPic)

    }

    protected fun bindOwnerLogPic(holder: BaseViewHolder, item:SupOwnerLog.SupOwnerLogPic) {
        val pictureView = holder.getView<PictureView>(R.id.signed_content_picture_pv)
        pictureView.setImageUri(item.url)
        pictureView.display()
        val lp = pictureView.layoutParams
        // The screen width loses 32dp plus two 24dp gaps before being split into four; e.g. 1080px
        // at density 3 gives (1080-96-72-72)/4 = 210px.
        val width =
            (ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 32f) - DensityUtils.dip2px(
                context,
                24f
            ) - DensityUtils.dip2px(
                context,
                24f
            )) / 4
        // Both sides use one value, keeping the picture square.
        lp.height = width
        lp.width = width
        pictureView.layoutParams = lp
        holder.setText(R.id.signed_owner_log_pic_attr_name_tv, item.constructDetailName)


    }
}
