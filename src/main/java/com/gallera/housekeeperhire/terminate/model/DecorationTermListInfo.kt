/*
 * Serializable holder for one owner's decoration entry: contact details, tags, asset address list
 * and an isTop flag.
 */
package com.gallera.housekeeperhire.terminate.model

import java.io.Serializable

class DecorationTermListInfo:Serializable {
    var ownerName: String? = null
    var ownerSex: String? = null
    var ownerPhone: String? = null
    var ownerUid: String? = null
    var ownerTag: List<TagInfo>? = null
    var assetInfoList: List<AdressListInfo>? = null
    var isTop: Int? = null
}
