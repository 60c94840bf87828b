/*
 * Binds each IndexData row into the item_transaction_summary layout, showing only its name and
 * value; unit and jumpRoute are not displayed.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.IndexData

/**
 * 等级数据Adapter
 */
class GradeLevelDataAdapter(private val mContext: Context) : BaseQuickAdapter<IndexData, BaseViewHolder>(R.layout.item_transaction_summary) {

    override fun convert(baseViewHolder: BaseViewHolder, model: IndexData) {
        model?.let {
            baseViewHolder.run {
                // Name goes to tv_name and the value to tv_level, both passed as the raw strings.
                setText(R.id.tv_name, it.dataName)
                setText(R.id.tv_level, it.dataValue)
            }
        }
    }
}
