/*
 * Serializable record linking one property to its contract, house codes and business numbers,
 * including a separate number for a renewal.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * isRenew starts at 0 instead of null, so it reads as not renewed until set.
 */
class DecorationAssetsInfo : Serializable {

    /**
     * 合同号
     */
    var hireContractCode: String? = null
    /**
     * 地址
     */
    var assetsAddress: String? = null
    /**
     *房源
     */
    var houseSourceCode: String? = null
    /**
     * 房屋代码
     */
    var houseCode: String? = null
    /**
     *hireContractId
     */
    var hireContractId: String? = null
    /**
     *商机编号
     */
    var busOppNum: String? = null

    /**
     * 续的商机编号
     */
    var renewBusOppNum: String? = null

    /**
     * 是否是续的房源
     */
    var isRenew: Int?=0

}
