/*
 * Holds one keeper follow-up: type, remark, picture URLs, keeper name, time and record count.
 */
package com.gallera.housekeeperhire.terminate.model

class KeeperFollowInfo(
    var followType: String? = null,
    var followRemark: String? = null,
    var followPictureUrlList: List<String?>? = null,
    var keeperName: String? = null,
    var followTime: String? = null,
    var followRecordCount: Int? = null,
)
