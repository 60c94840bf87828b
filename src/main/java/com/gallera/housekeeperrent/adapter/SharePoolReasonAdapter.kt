/*
 * Shows single-choice reason chips over the same DataInfoBean type as SharePoolDataInfoAdapter.
 * name is the chip text, isSelected drives the background and the text colour, and value is what
 * getSelectReasonValue returns for the chosen chip.
 */
package com.gallera.housekeeperrent.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CommonSharePoolBean

class SharePoolReasonAdapter :
    BaseQuickAdapter<CommonSharePoolBean.DataInfoBean, BaseViewHolder>(R.layout.adapter_common_share_pool_reason) {
    override fun convert(holder: BaseViewHolder, item: CommonSharePoolBean.DataInfoBean) {
        bindReasonItem(holder, item)
    }

    protected fun bindReasonItem(
        holder: BaseViewHolder,
        item: CommonSharePoolBean.DataInfoBean
    ) {
        holder.setText(R.id.text_reason, item.name)
            .setBackgroundResource(
                R.id.text_reason,
                if (item.isSelected) R.drawable.common_blue_bg else R.drawable.bg_radius_gray_fa
            )
            .setTextColor(
                R.id.text_reason,
                if (item.isSelected) ContextCompat.getColor(
                    context,
                    R.color.text_color_333
                ) else ContextCompat.getColor(context, R.color.text_color_999)
            )
    }

    /**
     * An already selected chip returns early; otherwise only position keeps isSelected, all chips
     * are redrawn, and position must lie within data.
     */
    fun setSelect(position: Int) {
        if (data[position].isSelected) return
        data.forEachIndexed { index, childItem ->
            childItem.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    /**
     * 获取选择的信息
     */
    fun getSelectReasonValue(): String {
        // An empty string means no chip is selected; if several were flagged, the last one's value
        // wins, and a selected bean with a null value throws at the !! check.
        var value = ""
        data.forEach {
            if (it.isSelected) value = it.value!!
        }
        return value
    }
}
