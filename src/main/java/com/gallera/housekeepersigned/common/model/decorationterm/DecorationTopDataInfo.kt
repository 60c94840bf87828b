package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 顶部数据信息
 */
class DecorationTopDataInfo : Serializable {

    /**施工状态 Code**/
    var decoratingStatusCode: String? = null

    /**房屋数量**/
    var decoratingAssetCount: String? = null

    /**施工状态 Name**/
    var decoratingStatusName: String? = null

    /**埋点Code**/
    var buriedPointCode: String? = null
    /**
     * Selection is kept as an Int, starting at 0 for each new instance.
     */
    var isSelect = 0//用来记录选中的

}
