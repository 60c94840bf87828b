/*
 * Holds one house listing's details for a list screen; overriding itemType from MultiItemEntity
 * lets a multi-type adapter choose a row layout for each item.
 */
package com.zaldevex.housekeeperstock.checkempty.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HouseInfoBean(
    var resblockId: String,
    var resblockName: String,
    var firstPic: String,
    var productLineName: String,
    var ratingAddress: String,
    var roomCode: String,
    var size: Double,
    var face: String,
    var layout: String,
    var floor: Int,
    var floorTotal: Int,
    var vacancyDay: Int,
    var price: Int,
    var buildingNo: String,
    var invHouseCode: String,
    var invRoomCode: String,
    var invNo: String,
    var tags: List<String>?,
    override var itemType: Int = 0,
    var subTitle: String,
    var communities: MutableList<CommunityBean>?,
    var isCanClick: Boolean
) :
    MultiItemEntity {
    /**
     * The no-argument constructor sets empty strings, zero numbers, null tags and communities,
     * itemType 0 and isCanClick true.
     */
    constructor() : this(
        "",
        "", "",
        "",
        "", "",
        0.0, "", "",
        0, 0, 0, 0, "",
        "", "", "", null, 0,
        "", null, true
    )
}
