/*
 * Shows each TagBean as a status label with its tag text, and picks the text color and background
 * drawable from the bean's isChecked flag.
 */
package com.gallera.housekeeperdecoration.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.bean.TagBean

class AcceptanceStatusAdapter(data: MutableList<TagBean?>?) :
    BaseQuickAdapter<TagBean?, BaseViewHolder>(R.layout.item_acceptance_status, data) {

    /**
     * Both branches set the color and the background, so a recycled row never keeps the look of
     * the item it showed before. A null item gets null text, which a TextView shows as empty, and
     * the unselected style.
     */
    override fun convert(holder: BaseViewHolder, item: TagBean?) {
        holder.getView<TextView>(R.id.tv_status).text = item?.tag
        if (item != null && item.isChecked) {
            holder.getView<TextView>(R.id.tv_status)
                .setTextColor(context.resources.getColor(R.color.hj_color_ff9632))
            holder.getView<TextView>(R.id.tv_status).background =
                context.resources.getDrawable(R.drawable.decoration_bg_selected)
        } else {
            holder.getView<TextView>(R.id.tv_status)
                .setTextColor(context.resources.getColor(R.color.hj_color_636e78))
            holder.getView<TextView>(R.id.tv_status).background =
                context.resources.getDrawable(R.drawable.decoration_bg_unselected)
        }
    }
}
