/*
 * Binds customer requirement items into list rows, putting each requirement's title and value into
 * two text views, and offers a helper that builds a rounded background from a color string.
 */
package com.gallera.housekeeperrent.customerhome.userlist.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.UserListModelV3

class CustomerIntentAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so any item that is not a UserRequirementBean throws
        // ClassCastException here.
        bindRequirement(holder, item as UserListModelV3.UserRequirementBean)
    }

    protected fun bindRequirement(holder: BaseViewHolder, item: UserListModelV3.UserRequirementBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tvMsg, item.value)
    }

    /**
     * Draws a rectangle with 4dp corners and parses the color as given, so a hex value must
     * already carry its leading '#'.
     */
    fun createBackgroundDrawable(color: String): GradientDrawable {
        val d = GradientDrawable()
        d.setShape(GradientDrawable.RECTANGLE)
        d.setCornerRadius(DensityUtils.dip2px(context, 4f).toFloat())
        d.setColor(Color.parseColor(color))
        return d
    }
}
