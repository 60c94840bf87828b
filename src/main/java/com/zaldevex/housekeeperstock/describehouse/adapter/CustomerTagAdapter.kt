/*
 * Binds each CustomerLabelBean to a single label text view, setting its text and optionally its
 * text color and rounded background. Both colors are hex strings that may lack the leading '#', so
 * each one is prefixed before Color.parseColor. A null color leaves the view's text color
 * untouched. A null backgroundColor leaves the view's background untouched.
 */
package com.zaldevex.housekeeperstock.describehouse.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.CustomerLabelBean

class CustomerTagAdapter(layoutResId: Int) :
    BaseQuickAdapter<CustomerLabelBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CustomerLabelBean) {
        bindLabel(helper, item)
    }

    protected fun bindLabel(helper: BaseViewHolder, item: CustomerLabelBean) {
        run {
            helper.setText(R.id.tv_label, item.label)
            // The text color is set only when color is non-null.
            item.color?.let { c ->
                helper.setTextColor(
                    R.id.tv_label,
                    Color.parseColor(
                        if (c.startsWith("#")) c else "#" + c
                    )
                )
            }
        }

        // Each bind assigns a newly built drawable, so no two labels share one background
        // instance.
        item.backgroundColor?.let {

            helper.getView<TextView>(R.id.tv_label)
                .background = createBackgroundDrawable(it)
        }
    }

    fun createBackgroundDrawable(color: String): GradientDrawable {
        // The parameter is shadowed by the normalized value, for example "FF6600" becomes
        // "#FF6600" while "#FF6600" is kept as is.
        val color = if (color.startsWith("#")) {
            color
        } else {
            "#${color}"
        }
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // dip2px converts 4dp to whole pixels using the adapter's context, and the Int result
            // is turned into a Float for cornerRadius.
            cornerRadius = DensityUtils.dip2px(context, 4.0f).toFloat()
            setColor(Color.parseColor(color))
        }
    }
}
