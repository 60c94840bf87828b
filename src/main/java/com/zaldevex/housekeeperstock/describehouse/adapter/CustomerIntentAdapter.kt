/*
 * Binds each UserRequirementBean into a row by writing its title and value into two text views,
 * with convert delegating to bindItem. createBackgroundDrawable separately builds a rectangle with
 * 4dp rounded corners filled with a parsed color, and bindItem does not use it.
 */
package com.zaldevex.housekeeperstock.describehouse.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.UserRequirementBean

class CustomerIntentAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserRequirementBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: UserRequirementBean) {
        bindItem(helper, item)

    }

    protected fun bindItem(helper: BaseViewHolder, item: UserRequirementBean) {
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_desc, item.value)
    }


    /**
     * The string goes straight to Color.parseColor with no '#' added, so "#FF0000" parses but
     * "FF0000" throws IllegalArgumentException.
     */
    fun createBackgroundDrawable(color: String): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DensityUtils.dip2px(context, 4.0f).toFloat()
            setColor(Color.parseColor(color))
        }
    }
}
