/*
 * Serializable record of one follow-up: time, type, person, remark, image URLs and a cancel
 * reason.
 */
package com.gallera.housekeeperhire.terminate.model

import java.io.Serializable

class FollowUpListInfo : Serializable {
    var followTime: String? = null
    var followType: String? = null
    var followPeople: String? = null
    var followRemark: String? = null
    var imageUrls: List<String>? = null
    var cancelReasonAndHouse: CancelReasonInfo? = null
}
