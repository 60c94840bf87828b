/*
 * Serializable row for one landlord in a list: owner identity and contact details, a top flag, and
 * mutable lists of properties, tags and buttons, all nullable.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * Each AdressListInfo in assetInfoList is one property row shown under this owner.
 */
class DecorationTermListInfo : Serializable {

    /**
     * 置顶标记
     */
    var isTop: Int? = null
    /**
     * 房东名
     */
    var ownerName: String? = null
    /**
     * 房东电话
     */
    var ownerPhone: String? = null
    /**
     * 房东sex
     */
    var ownerSex: String? = null
    /**
     * 房东ownerUid
     */
    var ownerUid: String? = null
    /**
     * 房源栏
     */
    var assetInfoList: MutableList<AdressListInfo>? = null

    /**
     * 房东tag
     */
    var ownerTag: MutableList<TagInfo>? = null
    /**
     * 房东button
     */
    var buttonList: MutableList<Button>? = null
}
