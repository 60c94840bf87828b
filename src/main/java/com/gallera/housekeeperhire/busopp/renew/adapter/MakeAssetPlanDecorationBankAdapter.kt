/*
 * Shows bank products as chips, with at most one selected at a time. The selection lives in each
 * ProductDetail's isSelected flag, which getSelect reads back. setData replaces the list, clears
 * every flag and selects the default bank, or the first one if none is marked. It then tells the
 * listener. Tapping an unselected row moves the flag to that row and notifies the listener again.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel
import com.gallera.housekeeperhire.terminate.util.updateViewVisible

/**
 * 装修重置银行
 */
class MakeAssetPlanDecorationBankAdapter :
    BaseQuickAdapter<MakeAssetPlanDecorationModel.ProductDetail, BaseViewHolder>(R.layout.item_dialog_make_asset_plan_decoration_bank) {

    /**
     * Must be set before setData to hear the initial default choice; while it is null, selections
     * are not reported.
     */
    var listener: ItemSelectListener? = null

    override fun convert(
        baseViewHolder: BaseViewHolder,
        periodDetail: MakeAssetPlanDecorationModel.ProductDetail
    ) {
        baseViewHolder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the listener is not called
            // again for the same bank.
            if (periodDetail.isSelected == true) {
                return@setOnClickListener
            }
            // Only one bank can be selected at a time
            data?.find { it.isSelected == true }?.isSelected = false
            periodDetail.isSelected=true
            // A full refresh is needed because the previously selected row, possibly far away in
            // the list, must also be redrawn as unselected.
            notifyDataSetChanged()
            listener?.onItemSelect(periodDetail)
        }
        val buttonTag = baseViewHolder.getView<TextView>(R.id.mButtonTag)
        buttonTag.text = periodDetail.buttonTag
        buttonTag.updateViewVisible()
        baseViewHolder.setText(R.id.mPeriodTv, periodDetail.bankName)

        // Selected rows get white text on the teal shape; all others get dark text on the light
        // grey shape.
        if (periodDetail.isSelected == true) {
            baseViewHolder.setTextColor(R.id.mPeriodTv, ContextCompat.getColor(context, R.color.white))
            baseViewHolder.setBackgroundResource(R.id.mPeriodTv,R.drawable.shape_00c6c4_r2)
        } else {
            baseViewHolder.setTextColor(
                R.id.mPeriodTv,
                ContextCompat.getColor(context, R.color.color_333333)
            )
            baseViewHolder.setBackgroundResource(R.id.mPeriodTv,R.drawable.shape_eff2f6_r2)

        }
    }

    /**
     * Null input or null entries give an empty or shorter list. For [A(isDefaultBank "0"),
     * B("1")], B is selected; for [A("0"), C(null)], A is selected. For an empty list nothing is
     * selected and the listener receives null.
     */
    fun setData(li: List<MakeAssetPlanDecorationModel.ProductDetail?>?) {
        data.clear()
        if (li != null) {
            li.filterNotNullTo(data)
        }
        // Clears any isSelected values that came in with the models, so only the default rule
        // below decides the selection.
        data.forEach {
            it.isSelected=false
        }
        // Select the default bank, or the first one if none is marked as default
        var first = data.find { it.isDefaultBank=="1" }
        if(null==first){
            if(data.size>0){
                first=data.firstOrNull()
            }
        }
        first?.isSelected = true
        listener?.onItemSelect(first)
        notifyDataSetChanged()
    }

    interface ItemSelectListener {
        fun onItemSelect(bean: MakeAssetPlanDecorationModel.ProductDetail?)
    }

    /**
     * Returns the first flagged item, or null when the list is empty.
     */
    fun getSelect(): MakeAssetPlanDecorationModel.ProductDetail? {
        return this.data?.find {
            it.isSelected == true
        }
    }


}
