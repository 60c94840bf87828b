/*
 * Single-choice list adapter for ScheduleCategoryAndStateBean rows. selectPos holds the chosen
 * index, and changeSelect moves it and redraws only the old and new rows. convert styles each row
 * by comparing its layout position with selectPos. getSelectBean reads the chosen item back, or
 * returns null when nothing valid is selected. The constructor flag only controls whether the
 * right-hand check image may show on the selected row.
 */
package com.gallera.housekeeperschedule.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean

/**
 * @类描述：日程类型选择器
 */
class ScheduleSelectTypeAdapter(private val isShowRightImg: Boolean) :
    BaseQuickAdapter<ScheduleCategoryAndStateBean, BaseViewHolder>(R.layout.item_schedule_type_select) {

    /**
     * -1 means no selection. An index outside data is stored as given, but getSelectBean treats it
     * as no selection.
     */
    var selectPos = -1

    /**
     * @param newPos
     * contract true 改变 false 没有改变
     */
    fun changeSelect(newPos: Int): Boolean {
        val oldPos = selectPos
        //如果点的是同一个position就不处理
        return if (newPos != oldPos) {
            selectPos = newPos
            //越界判断
            if (data.size > oldPos && oldPos > -1){
                notifyItemChanged(oldPos)
            }
            if (data.size > newPos && newPos > -1){
                notifyItemChanged(newPos)
            }
            true
        }else{
            //重复点点击
            false
        }

    }

    override fun convert(holder: BaseViewHolder, item: ScheduleCategoryAndStateBean) {
        val select = holder.layoutPosition == selectPos
        holder
            .setVisible(R.id.layou_bg, select)
            .setTextColor(
                R.id.type_name,
                ContextCompat.getColor(
                    context, if (select) R.color.color_7292EF else R.color
                        .color_8C94A4
                )
            )
            .setVisible(R.id.img_select, select and isShowRightImg)
            .setText(R.id.type_name, item.name)
    }

    fun getSelectBean():ScheduleCategoryAndStateBean?{
        if (selectPos > -1 && data.size > selectPos){
            return data[selectPos]
        }
        return null
    }
}
