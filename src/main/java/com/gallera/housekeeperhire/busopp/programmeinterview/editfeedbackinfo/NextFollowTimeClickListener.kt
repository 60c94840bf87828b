package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo

import android.view.View
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils

/**
 * Opens the next follow-up time picker, limited to the range the server gives for this business
 * opportunity, and shows the picked time in the row's label, which the save reads.
 */
class NextFollowTimeClickListener(private val activity: EditFeedbackInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.closeSoftInput()
        HousekeeperDialogUtils.showNextFollowTimeDialog(activity, activity.mBusOppNum) { _, timeSelectedFormatStr ->
            activity.mTvNextFollowTime?.text = timeSelectedFormatStr
        }
    }
}
