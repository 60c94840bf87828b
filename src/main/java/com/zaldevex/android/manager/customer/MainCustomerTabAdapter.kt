/*
 * Renders MainCustomerTabBean rows in a BaseQuickAdapter list, with binding routed through
 * ExecutionAspect's around advice. convert builds a join point from the static part set up in the
 * companion, wraps itself, the holder, the item and that join point in ConvertTabAction, and hands
 * the closure to the aspect; proceeding reaches convert_aroundBody0, which does the binding.
 */
package com.zaldevex.android.manager.customer

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.ExecutionAspect
import com.zaldevex.android.manager.bean.MainCustomerTabBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class MainCustomerTabAdapter(layoutResId: Int) :
    BaseQuickAdapter<MainCustomerTabBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MainCustomerTabBean) {
        // The body runs through the aspect's around advice, which proceeds via ConvertTabAction
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, holder, item)
        ExecutionAspect.aspectOf()
            .around(ConvertTabAction(arrayOf<Any?>(this, holder, item, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Static part of convert's execution join point, assigned in the companion's init before
         * any convert call can read it.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        // Builds the static join point part describing convert
        private fun `ajc$preClinit`() {
            val factory = Factory("MainCustomerTabAdapter.kt", MainCustomerTabAdapter::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "convert", "com.zaldevex.android.manager.customer.MainCustomerTabAdapter",
                    "com.chad.library.adapter.base.viewholder.BaseViewHolder:com.zaldevex.android.manager.bean.MainCustomerTabBean",
                    "holder:item", "", "void"
                ), 0
            )
        }

        @JvmStatic
        internal fun convert_aroundBody0(
            adapter: MainCustomerTabAdapter,
            holder: BaseViewHolder,
            item: MainCustomerTabBean,
            point: JoinPoint
        ) {
            // Every bind sets each styled property for both states, so a recycled holder never
            // keeps the previous row's selection look.
            val tv = holder.getView<TextView>(R.id.tv_main_customer_tab)
            // A selected tab gets 18sp bold text and an unselected one 16sp regular; isSelected
            // true gives 18f with DEFAULT_BOLD.
            tv.textSize = if (item.isSelected) 18f else 16f
            tv.setTypeface(if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            // Title, underline and color all follow the same isSelected flag: a selected tab shows
            // the underline with color_333333 text, an unselected one hides it and uses
            // color_999999.
            holder.setText(R.id.tv_main_customer_tab, item.title)
                .setVisible(R.id.view_main_customer_underline, item.isSelected)
                .setTextColor(
                    R.id.tv_main_customer_tab,
                    if (item.isSelected) ContextCompat.getColor(
                        adapter.context,
                        R.color.color_333333
                    ) else ContextCompat.getColor(adapter.context, R.color.color_999999)
                )
        }
    }
}
