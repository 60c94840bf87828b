package com.gallera.housekeepersigned.common.model.leaseterm

import com.gallera.housekeepersigned.common.model.decorationterm.Button
import com.gallera.housekeepersigned.common.model.decorationterm.TagInfo
import java.io.Serializable

class LeaseTermListInfo : Serializable {

    var ownerUid: String? = null
    var ownerName: String? = null
    var ownerSex: String? = null
    var ownerPhone: String? = null
    var isTop: Int? = null


    /**
     * Each entry is an AssetInfoModel; assetSize is a separate string, not derived from this list.
     */
    var assetAdressList: MutableList<AssetInfoModel>? = null
    var assetSize: String? = null
    var todoSize: Int? = null  //待办条数: 签约合同条数
    var todoDetailList: MutableList<String>? = null
    var ownerTag: MutableList<TagInfo>? = null
    var buttonList: MutableList<Button>? = null


}
