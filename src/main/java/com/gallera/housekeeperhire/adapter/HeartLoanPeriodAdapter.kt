/*
 * Shows loan period choices as labels such as "12期", drawing each checked item with a filled
 * background and white text and every other item with a bordered background and dark text. setData
 * replaces the whole list, drops null entries and checks the first item when none is checked.
 * select and selectIndex then read the checked state back from the items. Nothing here changes
 * isCheck after setData, so to change the selection the caller must edit the items and refresh the
 * adapter.
 */
package com.gallera.housekeeperhire.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.RenovationQuoteVo

class HeartLoanPeriodAdapter : BaseQuickAdapter<RenovationQuoteVo.PeriodDetail, BaseViewHolder>(R.layout.item_heart_loan_period) {

    override fun convert(holder: BaseViewHolder, item: RenovationQuoteVo.PeriodDetail) {
        renderPeriod(holder, item)
    }

    /**
     * The style depends only on each item's own isCheck flag, so every checked item looks
     * selected; this method does not keep the choice to one item.
     */
    protected fun renderPeriod(baseViewHolder: BaseViewHolder, periodDetail: RenovationQuoteVo.PeriodDetail) {
        baseViewHolder.setText(R.id.tvPeriod, "${periodDetail.periods}期")
        if (periodDetail.isCheck) {
            baseViewHolder.setBackgroundResource(R.id.tvPeriod, R.drawable.bg_e5170d_c4)
            baseViewHolder.setTextColor(R.id.tvPeriod, ContextCompat.getColor(context, R.color.white))
        } else {
            baseViewHolder.setBackgroundResource(R.id.tvPeriod, R.drawable.border_d5_c4)
            baseViewHolder.setTextColor(R.id.tvPeriod, ContextCompat.getColor(context, R.color.color_33))
        }
    }

    /**
     * A null list, or one with only nulls, leaves the adapter empty with nothing checked. For
     * example, [null, A, B] with nothing checked becomes [A, B] with A checked, while existing
     * checks are kept as they are.
     */
    fun setData(li: List<RenovationQuoteVo.PeriodDetail?>?) {
        this.data.clear()
        if (li != null) {
            li.filterNotNullTo(this.data)
        }
        if (this.data.size > 0) {
            // select the first period when none is checked
            if (!this.data.any {
                    it.isCheck
                }) {
                this.data.firstOrNull()?.isCheck = true
            }
        }
        notifyDataSetChanged()
    }

    val select: RenovationQuoteVo.PeriodDetail?
        get() {
            // With several items checked only the earliest counts; returns null on an empty list.
            return this.data.firstOrNull {
                it.isCheck
            }
        }

    val selectIndex: Int
        get() {
            // Returns -1 when no item is checked, which right after setData happens only for an
            // empty list.
            return this.data.indexOfFirst {
                it.isCheck
            }
        }


}
