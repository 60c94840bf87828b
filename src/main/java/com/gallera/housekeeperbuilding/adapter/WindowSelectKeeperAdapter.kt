/*
 * Lists building keepers as "name(code)" rows, with one optional choice held in selectIndox. The
 * chosen row gets the app_main background, orange text and a check icon on the right; every other
 * row gets a white background, grey text and no icon. changeSelect moves the choice and redraws
 * only the affected rows, and getSelectData returns the chosen keeper or null.
 */
package com.gallera.housekeeperbuilding.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.BuildingKeeper

class WindowSelectKeeperAdapter : BaseQuickAdapter<BuildingKeeper, BaseViewHolder>(R.layout.housekeeperbuilding_item_selct_keeper) {

    var selectIndox = -1

    override fun convert(holder: BaseViewHolder, item: BuildingKeeper) {
        holder.setText(R.id.rsy_tv_keeper, item.userName + "(" + item.userCode + ")")

        val tvKeeper = holder.getView<TextView>(R.id.rsy_tv_keeper)
        if (selectIndox == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.rsy_tv_keeper, R.color.app_main)
            holder.setTextColor(R.id.rsy_tv_keeper, ContextCompat.getColor(context, R.color.orange_ff801f))
            val correct = ContextCompat.getDrawable(context, R.drawable.housekeeperbuilding_icon_selectstatus_cor)
            // setCompoundDrawables draws nothing without bounds, so the bounds are set here from
            // the icon's intrinsic width and minimum height.
            correct?.setBounds(0, 0, correct.intrinsicWidth, correct.minimumHeight)
            tvKeeper.setCompoundDrawables(null, null, correct, null)
        } else {
            holder.setBackgroundResource(R.id.rsy_tv_keeper, R.color.white_ffffff)
            holder.setTextColor(R.id.rsy_tv_keeper, ContextCompat.getColor(context, R.color.black_666666))
            tvKeeper.setCompoundDrawables(null, null, null, null)

        }
    }

    fun changeSelect(newIndex: Int) {
        // Reselecting the same index does nothing; an old or new index that is out of range is
        // simply not refreshed.
        if (newIndex == selectIndox) return
        val oldIndex = selectIndox
        selectIndox = newIndex
        if (oldIndex > -1 && oldIndex < data.size) notifyItemChanged(oldIndex)
        if (selectIndox > -1 && selectIndox < data.size) notifyItemChanged(selectIndox)
    }

    fun getSelectData(): BuildingKeeper? {
        if (selectIndox > -1 && data.size > selectIndox) {
            return data[selectIndox]
        } else {
            return null
        }
    }


}
