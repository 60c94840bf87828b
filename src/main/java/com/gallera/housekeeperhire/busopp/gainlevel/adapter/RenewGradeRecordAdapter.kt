/*
 * Shows one renewal grade record per list row: convert casts each item to
 * RenewBusOppGradeRecordModel and bindRenewRecord fills its texts, formats rate and date, hides
 * the time line under the last row and shows the grade stage pair only when it has text.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renew.RenewBusOppGradeRecordModel

class RenewGradeRecordAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.hire_renew_grade_record_adapter) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item of another type makes this cast throw ClassCastException, because the list is
        // typed Any.
        bindRenewRecord(holder, item as RenewBusOppGradeRecordModel)
    }

    @SuppressLint("SetTextI18n")
    protected fun bindRenewRecord(holder: BaseViewHolder, item: RenewBusOppGradeRecordModel) {
        holder.setText(R.id.time_tv, item.operatorTime)
        holder.setText(R.id.name_tv, item.operatorName)
        if (HousekeeperUtils.isEmpty(item.estimateRenewRate)) {
            holder.setText(R.id.rate_tv, "暂无")
        } else {
            // The rate is shown with a percent sign appended, so a value of 80 becomes "80%".
            holder.setText(R.id.rate_tv, "${item.estimateRenewRate}%")
        }

        if (HousekeeperUtils.isEmpty(item.estimateRenewDate)) {
            holder.setText(R.id.date_tv, "暂无")
        } else {
            // Days until expiry appear only when a renewal date exists, in full-width parentheses
            // after it: date D with days N shows "D（N）", and without days only "D".
            if (HousekeeperUtils.isEmpty(item.untilExpireDays)) {
                holder.setText(R.id.date_tv, "${item.estimateRenewDate}")
            } else {
                holder.setText(R.id.date_tv, "${item.estimateRenewDate}（${item.untilExpireDays}）")
            }
        }
        holder.setText(R.id.grade_tv, item.keeperGrade)
        // Only the last data position hides the time line; the else branch restores it on recycled
        // rows.
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.setGone(R.id.time_line, true)
        } else {
            holder.setGone(R.id.time_line, false)
        }
        // Title and value are shown or hidden together, so no label appears without its stage
        // text.
        if (!HousekeeperUtils.isEmpty(item.gradeStageText)) {
            holder.setGone(R.id.renew_grade_stage_title_tv, false)
            holder.setGone(R.id.renew_grade_stage_tv, false)
            holder.setText(R.id.renew_grade_stage_tv, item.gradeStageText)
        } else {
            holder.setGone(R.id.renew_grade_stage_title_tv, true)
            holder.setGone(R.id.renew_grade_stage_tv, true)
        }
    }
}
