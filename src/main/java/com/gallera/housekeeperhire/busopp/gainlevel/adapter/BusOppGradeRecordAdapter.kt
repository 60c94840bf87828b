/*
 * Shows one grade record per list row: convert casts each item and passes it to bindRecord, which
 * fills the time, operator, stage, rate, date and grade texts and hides the time line under the
 * last row.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.gainlevel.GainLevelRecordInfo

/**
 * 获客评级评分记录Adapter
 */
class BusOppGradeRecordAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.hire_adapter_gain_level_record) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The list is typed Any, so any item that is not a GainLevelRecordInfo.RecordInfo makes
        // this cast throw ClassCastException.
        bindRecord(holder, item as GainLevelRecordInfo.RecordInfo)
    }

    @SuppressLint("SetTextI18n")
    protected fun bindRecord(holder: BaseViewHolder, item: GainLevelRecordInfo.RecordInfo) {
        holder.setText(R.id.time_tv, item.operatorTime)
        holder.setText(R.id.name_tv, item.operatorName)
        holder.setText(R.id.business_stage_tv, item.busStageName)
        // Rate and sign time show the placeholder 暂无 when HousekeeperUtils.isEmpty reports them
        // empty.
        if (HousekeeperUtils.isEmpty(item.predictSignRate)) {
            holder.setText(R.id.rate_tv, "暂无")
        } else {
            holder.setText(R.id.rate_tv, item.predictSignRate)
        }
        if (HousekeeperUtils.isEmpty(item.predictSignTime)) {
            holder.setText(R.id.date_tv, "暂无")
        } else {
            holder.setText(R.id.date_tv, item.predictSignTime)
        }
        holder.setText(R.id.grade_tv, item.keeperGrade)
        // With 3 records, position 2 hides the time line; the else branch shows it again on
        // recycled views.
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.setGone(R.id.time_line, true)
        } else {
            holder.setGone(R.id.time_line, false)
        }
    }
}
