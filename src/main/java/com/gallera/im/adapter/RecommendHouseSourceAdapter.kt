/*
 * Binds recommended house cards: a title that may start with an image label, a picture with a
 * default placeholder, details, price, unit, and a divider on every row but the last. The preview
 * icon is registered as a child click view at construction. Clicks on it therefore go to the
 * adapter's child click listener, not to the row click.
 */
package com.gallera.im.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.gallera.im.model.RecommendHouseSourceListBean.HouseCardBean
import com.gallera.im.util.DrawableUtil
import com.gallera.im.view.CenteredImageSpan
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 推荐房源专用房源适配器
 */
class RecommendHouseSourceAdapter(layoutResId: Int) : BaseQuickAdapter<HouseCardBean, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.iv_im_item_recommend_house_source_preview)
    }

    override fun convert(holder: BaseViewHolder, bean: HouseCardBean) {
        bindHouse(holder, bean)
    }

    protected fun bindHouse(holder: BaseViewHolder, bean: HouseCardBean) {
        val tvName = holder.getView<TextView>(R.id.tv_im_item_house_source_name)
        //处理全景视频标识
        val spannableStringBuilder = SpannableStringBuilder()
        if (bean.isMetaverseHouse) {
            // Span 0..4 below covers exactly these four characters, so the image stands in for
            // them; the space appended after it separates the label from the name.
            spannableStringBuilder.append("全景视频")
            val labeView: View = LayoutInflater.from(context).inflate(R.layout.item_house_source_metaverse_label_layout, null)
            val drawable = DrawableUtil.convertViewToDrawable(labeView)
            // The measured size of the inflated label view becomes the image bounds, so it must be
            // measured by the time DrawableUtil returns.
            drawable.setBounds(0, 0, labeView.measuredWidth, labeView.measuredHeight)
            //ImageSpan使用
            spannableStringBuilder.setSpan(CenteredImageSpan(drawable), 0, 4, 1)
            spannableStringBuilder.append(" ") //占位符
        }
        spannableStringBuilder.append(bean.houseName)
        tvName.setText(spannableStringBuilder)
        holder.getView<PictureView>(R.id.pv_image_recommend_house_source_picture)
                .setPlaceHolderImage(R.drawable.bg_img_defaulthouse)
                .setImageUri(bean.houseImg)
                .display()
        holder.setText(R.id.tv_im_item_recommend_house_source_detail, bean.houseInfo)
                .setText(R.id.tv_im_item_house_card_price, bean.price)
                .setText(R.id.tv_im_item_house_card_unit, bean.unit)
                .setVisible(R.id.v_im_item_recommend_house_source_line, holder.bindingAdapterPosition != data.size - 1)
    }

}
