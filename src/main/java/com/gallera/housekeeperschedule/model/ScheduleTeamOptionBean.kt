/*
 * Name-value option; its check state starts UNCHECK_DOWN and stays outside data-class equality.
 */
package com.gallera.housekeeperschedule.model

import com.gallera.commonlib.ui.CenterTextImageView

data class ScheduleTeamOptionBean(
    val name: String?,
    val value: String?
){
    var checkState: CenterTextImageView.State = CenterTextImageView.State.UNCHECK_DOWN
}
