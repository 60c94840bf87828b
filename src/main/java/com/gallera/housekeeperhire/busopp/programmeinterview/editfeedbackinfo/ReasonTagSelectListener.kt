package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo

import com.gallera.commonlib.ui.NewFlowTagSelectLayout
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel

/**
 * Keeps the screen's chosen no-intention reasons in step with the checked tags: the selected
 * positions index the model's reason list.
 */
class ReasonTagSelectListener(
    private val model: InterviewFeedbackInfoModel,
    private val activity: EditFeedbackInfoActivity
) : NewFlowTagSelectLayout.OnTagSelectListener {
    override fun onItemSelect(parent: NewFlowTagSelectLayout?, selectedList: List<Int>?, position: Int) {
        activity.mDisagreeReasonList = selectedList.orEmpty().map { model.reasons[it] }.toMutableList()
    }
}
