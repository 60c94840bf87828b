/*
 * Shows bank product cards and keeps at most one of them selected. `setData` loads a list and
 * picks a default card: the first with `isDefaultBank` equal to "1", or otherwise the first card.
 * A click on a card that is not selected moves the selection to it. Both paths report the choice
 * through `listener`, and `getSelect` returns whichever card is currently selected.
 */
package com.gallera.housekeeperhire.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.RenovationQuoteVo
import com.gallera.housekeeperhire.terminate.util.updateViewVisible

class HeartDesignBankAdapter : BaseQuickAdapter<RenovationQuoteVo.ProductDetail, BaseViewHolder>(R.layout.item_heart_bank_bankcard_rv){

    /**
     * Set this before calling `setData`, or the first default selection is not reported.
     */
    var listener : ProductSelectListener? = null

    override fun convert(baseViewHolder: BaseViewHolder, periodDetail: RenovationQuoteVo.ProductDetail) {

        baseViewHolder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Tapping the card that is already selected does nothing and does not call the
                // listener.
                if(periodDetail.selected == true) return
                // Clearing only the first selected card is enough, because `setData` and clicks
                // leave at most one selected.
                var selectBank = data.firstOrNull { it.selected == true }
                selectBank?.selected = false
                periodDetail.selected = true
                notifyDataSetChanged()
                listener?.onItemSelect(periodDetail)
            }
        })

        val tvBussType = baseViewHolder.getView<TextView>(R.id.tv_buss_type)
        tvBussType.text = periodDetail.buttonTag
        tvBussType.updateViewVisible()

        baseViewHolder.setText(R.id.bank_name, periodDetail.bankName)

        if(periodDetail.selected == true){
            baseViewHolder.setTextColor(R.id.bank_name,ContextCompat.getColor(context, R.color.colorFF4B68))
            baseViewHolder.setBackgroundResource(R.id.bank_name,R.drawable.bg_stroke_rect_ff4b68_rect4)
        }else{
            baseViewHolder.setTextColor(R.id.bank_name, ContextCompat.getColor(context, R.color.color_333333))
            baseViewHolder.setBackgroundResource(R.id.bank_name,R.drawable.bg_rect_gray_card)
        }
    }

    /**
     * Replaces the list without null entries and resets every flag before choosing the default.
     * Example: [A with "0", B with "1"] selects B; with no "1", A is selected.
     */
    fun setData(li:List<RenovationQuoteVo.ProductDetail?>?){
        data.clear()
        li?.let { it.filterNotNullTo(data) }
        data.forEach { it.selected = false }
        var default = data.firstOrNull{ it.isDefaultBank  == "1"}
        if(default == null && data.size > 0) default = data.firstOrNull()
        default?.selected = true
        // This is called even when the list is empty, and then it passes null.
        listener?.onItemSelect(default)
        notifyDataSetChanged()
    }

    /**
     * Returns null when the list is empty or nothing is selected.
     */
    fun getSelect()= data.firstOrNull{ it.selected == true }

    interface ProductSelectListener{
        fun onItemSelect(bean: RenovationQuoteVo.ProductDetail?)
    }
}
