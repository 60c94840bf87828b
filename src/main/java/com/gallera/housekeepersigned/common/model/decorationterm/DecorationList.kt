package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 装修期业主列表: the top data tabs, one page of owners and the total count
 */
class DecorationList : Serializable {
    var decoratingAssetDataList: List<DecorationTopDataInfo>? = null
    var decoratingOwnerList: MutableList<DecorationTermListInfo> = mutableListOf()
    var total: Int? = null
}
