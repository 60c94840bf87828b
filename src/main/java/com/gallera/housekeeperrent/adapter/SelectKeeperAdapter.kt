/*
 * Shows a single-choice list of keepers. The selection is kept in each bean's isSelected flag, not
 * in the adapter: convert draws the icon from the flag, setSelect rewrites every flag, and
 * getSelectKeeper scans them.
 */
package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.AllocateKeeperBean

class SelectKeeperAdapter :
    BaseQuickAdapter<AllocateKeeperBean.KeepersBean, BaseViewHolder>(R.layout.rent_adapter_select_keeper) {
    private var mKeeperBean: AllocateKeeperBean.KeepersBean? = null

    override fun convert(holder: BaseViewHolder, item: AllocateKeeperBean.KeepersBean) {
        holder.setText(R.id.keeper_name, item.name)
            .setImageResource(
                R.id.keeper_select,
                if (item.isSelected) R.drawable.rent_svg_keeper_single_select else R.drawable.rent_svg_keeper_single_unselect
            )
    }
    /**
     * An already selected position returns early with no redraw; otherwise only the flag at
     * position is left true and all rows are redrawn, and position must lie within data.
     */
    fun setSelect(position: Int){
        if (data[position].isSelected!!) return
        data.forEachIndexed { index, keepersBean ->
            keepersBean.isSelected = index == position
        }
        notifyDataSetChanged()
    }
    /**
     * The field is cleared first so an earlier result can't be returned; if no flag is true the
     * result is null, and if several are true the last one wins.
     */
    fun getSelectKeeper(): AllocateKeeperBean.KeepersBean?{
        mKeeperBean = null
        data.forEach {
            if (it.isSelected == true){
                mKeeperBean = it
            }
        }
        return mKeeperBean
    }
}
