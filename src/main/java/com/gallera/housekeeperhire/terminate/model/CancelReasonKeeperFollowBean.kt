package com.gallera.housekeeperhire.terminate.model

/**
 * 解约原因、 管家跟进信息
 */
class CancelReasonKeeperFollowBean(
    /** 房东解约原因*/
    var ownerCancelReasonInfo: CancelReasonInfo? = null,
    var ownerCancelList: ArrayList<CancelReasonItem> = ArrayList(),
    /** 管家解约原因*/
    var keeperCancelReasonInfo: CancelReasonInfo? = null,
    var keeperCancelList: ArrayList<CancelReasonItem> = ArrayList(),
    /** 管家跟进信息*/
    var keeperFollowInfo: KeeperFollowInfo? = null
) {
}
