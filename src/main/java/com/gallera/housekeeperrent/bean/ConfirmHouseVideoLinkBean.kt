/*
 * Describes a video by source, id, duration, size and type, with an order number. All fields are
 * nullable.
 */
package com.gallera.housekeeperrent.bean

data class ConfirmHouseVideoLinkBean(
    val videoSource: String?,
    val videoSourceId: String?,
    val duration: Int?,
    val size: Int?,
    val type: String?,
    val dtlOrderNum: String?,
    val isHouseVideo: Int?
)
