package com.gallera.housekeeperrent.customerhome.userlist.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.UserListModelV3

class CustomerTagAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a LabelBean; any other type throws ClassCastException.
        bindLabel(holder, item as UserListModelV3.LabelBean)
    }

    protected fun bindLabel(holder: BaseViewHolder, item: UserListModelV3.LabelBean) {
        holder.setText(R.id.txt_tag, item.label)
        // Label colors may arrive with or without "#", so one is added when missing. For example,
        // "FF5500" becomes "#FF5500".
        // The text color is set only when color is non-empty.
        item.color?.takeIf { it.isNotEmpty() }?.let { c ->
            holder.setTextColor(R.id.txt_tag, Color.parseColor(if (c.startsWith("#")) c else "#" + c))
        }
        val tv = holder.getView<TextView>(R.id.txt_tag)
        // The background is replaced only when backgroundColor is non-empty.
        item.backgroundColor?.takeIf { it.isNotEmpty() }?.let { tv.setBackground(createBackgroundDrawable(it)) }
    }

    fun createBackgroundDrawable(color: String): GradientDrawable {
        // This applies the same "#" handling to the background color. A malformed value still
        // makes parseColor throw IllegalArgumentException.
        val colorStr = if (!color.startsWith("#")) "#" + color else color
        val d = GradientDrawable()
        d.setShape(GradientDrawable.RECTANGLE)
        d.setCornerRadius(DensityUtils.dip2px(context, 4f).toFloat())
        d.setColor(Color.parseColor(colorStr))
        return d
    }
}
