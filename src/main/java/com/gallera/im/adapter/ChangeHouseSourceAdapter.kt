/*
 * Binds house cards for the house-change list through BaseQuickAdapter's convert. Each row gets a
 * title that may start with an image label, then the house details, price, unit and check-in text.
 * The divider is hidden on the last row, and the check-in text is removed when empty.
 */
package com.gallera.im.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.gallera.im.model.SpeakHouseInfoBean
import com.gallera.im.util.DrawableUtil
import com.gallera.im.view.CenteredImageSpan

/**
 * 换房专用房源适配器
 */
class ChangeHouseSourceAdapter(layoutResId: Int) : BaseQuickAdapter<SpeakHouseInfoBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, bean: SpeakHouseInfoBean) {
        bindHouse(holder, bean)
    }

    protected fun bindHouse(holder: BaseViewHolder, bean: SpeakHouseInfoBean) {
        val tvName = holder.getView<TextView>(R.id.tv_im_item_house_source_name)
        //处理全景视频标识
        val spannableStringBuilder = SpannableStringBuilder()
        if (bean.isMetaverseLabel) {
            // These four characters are exactly the span range 0..4 set below, so the image
            // replaces this text.
            spannableStringBuilder.append("全景视频")
            val labeView: View = LayoutInflater.from(context).inflate(R.layout.item_house_source_metaverse_label_layout, null)
            val drawable = DrawableUtil.convertViewToDrawable(labeView)
            // Bounds come from the inflated view's measured size, so the view must already be
            // measured when DrawableUtil returns it; otherwise the label has no size.
            drawable.setBounds(0, 0, labeView.measuredWidth, labeView.measuredHeight)
            //ImageSpan使用
            spannableStringBuilder.setSpan(CenteredImageSpan(drawable), 0, 4, 1)
            // Keeps a gap between the image label and the title.
            spannableStringBuilder.append(" ") //占位符
        }
        spannableStringBuilder.append(bean.houseTitle)
        tvName.setText(spannableStringBuilder)
        holder.setText(R.id.tv_im_item_house_source_detail, bean.houseBase)
                .setText(R.id.tv_im_item_house_source_price, bean.price)
                .setText(R.id.tv_im_item_house_source_unit, bean.unit)
                .setText(R.id.tv_im_item_house_source_check_in, bean.checkInInfo)
                .setVisible(R.id.v_im_item_house_source_line, holder.bindingAdapterPosition != data.size - 1)
                .setGone(R.id.tv_im_item_house_source_check_in, TextUtils.isEmpty(bean.checkInInfo))
    }

}
