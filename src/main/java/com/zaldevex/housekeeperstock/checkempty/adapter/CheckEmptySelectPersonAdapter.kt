/*
 * Shows housekeepers in a single-choice list. selectPos holds a layout position, which is the data
 * index plus one. convert compares each row's layout position with it to pick the background,
 * check icon and name colour. changeSelect moves the selection and redraws only the two affected
 * rows.
 */
package com.zaldevex.housekeeperstock.checkempty.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.model.HouseKeeperListBean

class CheckEmptySelectPersonAdapter(datas: MutableList<HouseKeeperListBean>?) :
    BaseQuickAdapter<HouseKeeperListBean, BaseViewHolder>(
        R.layout.layout_choose_clothes_item, datas
    ) {
    /**
     * -1 means nothing is selected. Any other value is a layout position, not a data index.
     */
    var selectPos = -1
    var TAG = "Adapter"

    override fun convert(holder: BaseViewHolder, bean: HouseKeeperListBean) {
        // Because of the +1 offset, layoutPosition == data.size marks the last data item, whose
        // divider is hidden.
        holder.setVisible(R.id.v_select_item_line, holder.layoutPosition != data.size)
            .setBackgroundResource(R.id.ll_root, getRootBg(holder.layoutPosition))
            .setImageResource(R.id.iv_check, getCheckImg(holder.layoutPosition))
            .setText(R.id.tv_person_name, bean.name)
            .setTextColor(R.id.tv_person_name, getTextColer(holder.layoutPosition))
            .setText(
                R.id.tv_look_num,
                "近30日房源上门次数：" + bean.houseSourceVisitNum + "次  今日计划带看：" + bean.todayPlanTakeLook + "位客户"
            )
        // With no tags both labels are hidden, and with one tag only the first is shown. Two or
        // more tags show the first two, and any extra tags are not shown.
        if (bean.tags?.size ?: 0 == 0) {
            holder.setVisible(R.id.tv_tag_1, false)
            holder.setVisible(R.id.tv_tag_2, false)
        } else if (bean.tags != null && bean.tags!!.size == 1) {
            holder.setVisible(R.id.tv_tag_1, true)
                .setText(R.id.tv_tag_1, bean.tags?.get(0))
                .setVisible(R.id.tv_tag_2, false)
        } else {
            holder.setVisible(R.id.tv_tag_1, true)
                .setText(R.id.tv_tag_1, bean.tags?.get(0))
                .setVisible(R.id.tv_tag_2, true)
                .setText(R.id.tv_tag_2, bean.tags?.get(1))
        }
    }

    fun getRootBg(layoutPos: Int): Int {
        return if (layoutPos == selectPos) {
            R.drawable.bg_fdc3bd_border_corner8
        } else {
            // The last row gets rounded bottom corners unless it is selected, in which case the
            // selected background wins.
            if (layoutPos == data.size) { //最后一条加底部圆角
                R.drawable.bg_border_white_bottom_corner8
            } else {
                R.drawable.bg_border_white
            }
        }
    }

    fun getCheckImg(layoutPos: Int): Int {
        return if (layoutPos == selectPos) {
            R.drawable.family_icon_floor_dropdown_active
        } else {
            R.drawable.family_icon_floor_dropdown
        }
    }

    fun getTextColer(layoutPos: Int): Int {
        return if (layoutPos == selectPos) {
            ContextCompat.getColor(context!!, R.color.yellow)
        } else {
            ContextCompat.getColor(context!!, R.color.black_333333)
        }
    }

    /**
     * For example, data index 2 becomes selectPos 3. The prePos > 0 check skips a redraw when
     * nothing was selected before (-1).
     */
    fun changeSelect(clickDataPos: Int) {
        //select
        val clickLayoutPos = clickDataPos + 1
        if (clickLayoutPos == selectPos) return
        val prePos = selectPos
        selectPos = clickLayoutPos
        if (prePos > 0) notifyItemChanged(prePos)
        notifyItemChanged(selectPos)
    }
}
