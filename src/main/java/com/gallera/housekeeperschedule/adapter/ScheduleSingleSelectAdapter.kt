/*
 * Single-choice adapter over nullable strings that also supports clearing. changeSelect(-1)
 * deselects, and when isCanReverse is true a second tap on the selected row toggles it off. Each
 * change notifies only the affected rows, and convert restyles them by comparing layoutPosition
 * with selectPos. getSelectBean returns the chosen string, or null when nothing valid is selected.
 */
package com.gallera.housekeeperschedule.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R

class ScheduleSingleSelectAdapter(private val isCanReverse:Boolean) :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_com_single_select_bottom) {

    var selectPos = -1

    /**
     * @param newPos
     * contract true 改变 false 没有改变
     */
    fun changeSelect(newPos: Int): Boolean {
        // Explicit clear: selectPos becomes -1 in every case, but the method returns true only
        // when the previous row was in range and got redrawn.
        if (newPos == -1){
            val oldPos = selectPos
            selectPos = -1
            //越界判断
            return if (data.size > oldPos && oldPos > -1){
                notifyItemChanged(oldPos)
                true
            }else{
                false
            }
        }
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
            if (isCanReverse && (data.size > newPos && newPos > -1)){
                selectPos = -1
                notifyItemChanged(newPos)
                true
            }else{
                false
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: String?) {
        val select = selectPos == holder.layoutPosition
        holder.setText(R.id.tv_content,item)
        holder.setBackgroundResource(R.id.tv_layout, if (select) R.color.color_7192ef  else R.color
            .transparent)
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, if (select) R.color.color_review_title else
            R.color.color_333333))
        holder.setVisible(R.id.iv_select,select)
    }

    fun getSelectBean():String?{
        if (selectPos > -1 && data.size > selectPos){
            return data[selectPos]
        }
        return null
    }
}
