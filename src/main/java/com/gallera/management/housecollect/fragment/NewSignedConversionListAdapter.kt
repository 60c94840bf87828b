/*
 * Binds each row of a funnel list: a label, a value with a thousands separator inserted, an
 * optional conversion name and rate pair, and a bar whose width is scaled against the first row's
 * value. convert casts the untyped item and passes it to bindFunnelItem. The bar width reads the
 * adapter's whole data list, so every entry must be a FunnelDataListBean and the first one must
 * hold an integer value once commas are removed.
 */
package com.gallera.management.housecollect.fragment

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.ListUtil
import com.gallera.management.model.TransFormModel
import com.zaldevex.commonlib.utils.DensityUtils

class NewSignedConversionListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.new_signed_conversion_list_adapter_layout) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        item as TransFormModel.FunnelDataListBean
        bindFunnelItem(holder, item)
    }

    protected fun bindFunnelItem(holder: BaseViewHolder, item: TransFormModel.FunnelDataListBean) {
        holder.setText(R.id.new_signed_conversion_list_adapter_id, item.text)
        try {
            if (!TextUtils.isEmpty(item.value)) {
                //不少于4位且还没有千位分隔符时，在倒数第3位前补一个
                if (item.value.length >= 4 && !item.value.contains(",")) {
                    // Example: "12345" has length 5, so endIndex is 2 and the text shown is
                    // "12,345". Values of three characters or fewer are shown unchanged.
                    val endIndex = item.value.length - 3
                    holder.setText(
                        R.id.new_signed_conversion_list_adapter_id_2,
                        item.value.substring(0, endIndex) + "," + item.value.substring(
                            endIndex,
                            item.value.length
                        )
                    )
                } else {
                    holder.setText(R.id.new_signed_conversion_list_adapter_id_2, item.value)
                }
            }
        } catch (e: Exception) {
        }

        // Both conversion views are shown when either field is non-empty, so one of them may show
        // empty text.
        if (!TextUtils.isEmpty(item.funnelConversionName) || !TextUtils.isEmpty(item.funnelConversionRate)) {
            holder.setGone(R.id.new_signed_conversion_list_adapter_id_3, false)
            holder.setGone(R.id.new_signed_conversion_list_adapter_id_4, false)
            holder.setText(R.id.new_signed_conversion_list_adapter_id_3, item.funnelConversionName)
            holder.setText(R.id.new_signed_conversion_list_adapter_id_4, item.funnelConversionRate)
        } else {
            holder.setGone(R.id.new_signed_conversion_list_adapter_id_3, true)
            holder.setGone(R.id.new_signed_conversion_list_adapter_id_4, true)
        }

        try {
            // 按第一项的数值计算宽度比例
            var percentage: Float
            // maxValue starts at 1 and a zero first value is replaced by 1, so the division below
            // never divides by zero.
            var maxValue = 1
            // A first value that is not an integer after removing commas throws here, and the
            // catch leaves the bar with the width its layout params already held.
            if (!ListUtil.isEmpty(data as List<TransFormModel.FunnelDataListBean>?)) {
                maxValue = (data[0] as TransFormModel.FunnelDataListBean).value.replace(",", "")
                    .toInt()
                if (maxValue == 0) {
                    maxValue = 1
                }
            }
            val parentView = holder.getView<View>(R.id.new_signed_conversion_list_adapter_id_5)
            val layoutParams = parentView.layoutParams
            // The first row always gets the full 161dp width, whatever its value.
            if (holder.absoluteAdapterPosition == 0) {
                //漏斗的第一项
                layoutParams.width = DensityUtils.dip2px(parentView.context, 161f)
            } else {
                val numFlow = item.value.replace(",", "").toInt()
                // A zero value skips the ratio and gets the 29dp minimum width.
                if (numFlow == 0) {
                    layoutParams.width = DensityUtils.dip2px(parentView.context, 29f)
                } else {
                    // Example: the first value is "1,000" and this row is "250", giving 0.25 ×
                    // 161dp ≈ 40dp, which stays inside the limits. A row of 100 gives 16.1dp,
                    // which is raised to the 29dp minimum.
                    percentage = (numFlow * 1.0f) / maxValue
                    percentage *= DensityUtils.dip2px(parentView.context, 161f)
                    if (percentage > DensityUtils.dip2px(parentView.context, 161f)) {
                        percentage = DensityUtils.dip2px(parentView.context, 161f).toFloat()
                    } else if (percentage < DensityUtils.dip2px(parentView.context, 29f)) {
                        percentage = DensityUtils.dip2px(parentView.context, 29f).toFloat()
                    }
                    layoutParams.width = percentage.toInt()
                }
            }
            // Assigning the params back is what makes the view apply the new width.
            parentView.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
