/*
 * Groups progress node items with button entries and a prompt string, all nullable.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateProgressBean(
    var cancelNodeStatusList: List<TerminateProgressItemBean>? = null,
    var buttonList: List<ButtonInfo>? = null,
    var promptInfo: String? = null
)
