/*
 * Binds each GetResblockByEmpOrBusiGroup to a row that shows its resblockName, colouring the text
 * by the item's check flag so the selected entry stands out.
 */
package com.gallera.customer.dialog

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.customer.R
import com.gallera.customer.bean.GetResblockByEmpOrBusiGroup

class BuildListAdapter : BaseQuickAdapter<GetResblockByEmpOrBusiGroup, BaseViewHolder>(R.layout.item_class_rank_tab) {

    override fun convert(holder: BaseViewHolder, o: GetResblockByEmpOrBusiGroup) {
        renderItem(holder, o)
    }

    protected fun renderItem(holder: BaseViewHolder, item: GetResblockByEmpOrBusiGroup) {
        // Marks the holder non-recyclable, so RecyclerView does not reuse it for other items.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_title, item.resblockName)
        // Checked items get the green colour and all others black, so each bind sets the colour
        // explicitly.
        if (item.check) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.green_00bf8f))
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.black_101010))

        }

    }
}
