/*
 * Draws the list of organization names with position-dependent decoration. The first entry hides
 * ll_item and shows v_middle, and only the last entry shows v_bottom. Every name is colored
 * _566ded, except the last one, which is recolored _0A1F33.
 */
package com.gallera.housekeeperhire.renewterminate.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R

public class RenewOrganizationNavigatorAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    private val mContext: Context


    constructor(mContext: Context) : super(R.layout.layout_renew_organization_navigator_item) {
        this.mContext = mContext
    }

    protected override fun convert(baseViewHolder: BaseViewHolder, strName: String) {
        // Marks the holder non-recyclable before the position-dependent visibility and colors are
        // applied.
        baseViewHolder.setIsRecyclable(false)
        baseViewHolder.setText(R.id.tv_navigator, strName)
        baseViewHolder.setTextColor(R.id.tv_navigator, ContextCompat.getColor(mContext, R.color._566ded))
        // Example with three names: position 0 has ll_item gone and v_middle visible; position 1
        // has v_middle and v_bottom both gone; position 2 shows v_bottom with _0A1F33 text. A
        // single name counts as both first and last.
        baseViewHolder.setGone(R.id.ll_item, baseViewHolder.bindingAdapterPosition == 0)
        baseViewHolder.setGone(R.id.v_middle, baseViewHolder.bindingAdapterPosition != 0)
        baseViewHolder.setGone(R.id.v_bottom, baseViewHolder.bindingAdapterPosition != data.size - 1)
        if (baseViewHolder.bindingAdapterPosition == data.size - 1) {
            baseViewHolder.setTextColor(
                R.id.tv_navigator,
                ContextCompat.getColor(mContext, R.color._0A1F33)
            )
        }
    }
}
