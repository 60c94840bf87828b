/*
 * Inflates a layout, binds it, and adds it as this LinearLayout's only child, then fills it from
 * the KeeperStageStatisticsInfo passed to setData. The title goes to stageText and tableData to
 * ratingTable. stageImage is shown only when a description list exists. Tapping stageImage creates
 * one RenewTipsDialog on first use and reuses it on later taps to show that list. A null argument
 * hides the whole view. setData relies on mBinding, which the constructor sets.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireHouseCollectRatingsAtEachStageViewBinding
import com.gallera.housekeeperhire.model.KeeperStageStatisticsInfo
import com.gallera.housekeeperhire.renewterminate.widget.RenewTipsDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

/**
 * 房屋房源里自定义view（各阶段评分）
 */
class RatingsAtEachStageView : LinearLayout {
    /**
     * Created on the first tap and kept after that, so later taps reuse the same dialog; setData
     * never clears it.
     */
    private var renewTerminateRuleDialog: RenewTipsDialog? = null
    var mKeeperStageStatisticsInfo: KeeperStageStatisticsInfo? = null
    var mBinding: HireHouseCollectRatingsAtEachStageViewBinding? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.hire_house_collect_ratings_at_each_stage_view, null, false
        )
        mBinding = DataBindingUtil.bind(view)
        addView(view)
    }

    /**
     * Null hides the view and leaves the stored info and bound widgets as they were; non-null
     * shows the view, stores the info and refreshes all three widgets.
     */
    fun setData(result: KeeperStageStatisticsInfo?) {
        if (result == null) {
            ViewVisibilityUtils.gone(this)
        } else {
            ViewVisibilityUtils.visible(this)
            mKeeperStageStatisticsInfo = result
            mBinding?.stageText?.setText(result.title)
            if (result.targetItemDescList != null) {
                mBinding?.stageImage?.visibility = View.VISIBLE
                // The listener captures this call's result, so each later setData replaces it and
                // taps show the newest description list.
                mBinding?.stageImage?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        VdsAgent.onClick(this, v)
                        if (renewTerminateRuleDialog == null) {
                            renewTerminateRuleDialog = RenewTipsDialog(context)
                            // Runs only when the dialog is created, not on every tap.
                            renewTerminateRuleDialog?.setSubTitleAndContent(null, null)
                        }
                        // show() comes first, so the title, data and height are applied to the
                        // dialog already on screen each time.
                        renewTerminateRuleDialog?.show()
                        renewTerminateRuleDialog?.setTitle("数据说明")
                        renewTerminateRuleDialog?.setData(result.targetItemDescList)
                        renewTerminateRuleDialog?.resetHeight()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            } else {
                // Hiding the image leaves any listener from an earlier call attached to it.
                mBinding?.stageImage?.visibility = View.GONE
            }
            // Runs for every non-null result, even when tableData is null.
            mBinding?.ratingTable?.setTableData(result.tableData)
        }
    }
}
