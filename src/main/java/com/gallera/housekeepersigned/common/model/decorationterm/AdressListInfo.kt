/*
 * Serializable holder for one property row listed under a landlord in
 * DecorationTermListInfo.assetInfoList. Every field is a nullable var that starts as null, so
 * readers must handle any value being absent.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

class AdressListInfo : Serializable {

    /**
     * 合同号
     */
    var hireContractCode: String? = null
    /**
     * 地址
     */
    var assetAddress: String? = null
    /**
     *房间信息
     */
    var roomName: String? = null
    /**
     *面积
     */
    var houseArea: String? = null
    /**
     * 产品类型+版本
     */
    var productTypeAndVersionStr: String? = null
    /**
     * 装修状态（字符串）
     */
    var decorateStatus: String? = null
    /**
     * 预计竣工日期
     */
    var estimatedCompletionDate: String? = null
    /**
     * 签约规格
     */
    var singInPrice: String? = null
    /**
     * 腾退规格
     */
    var signOutPrice: String? = null

    /**
     * Kept as plain text like the other descriptive fields, so no format or allowed values are
     * enforced here.
     */
    var changeHouseType: String? = null

    var assetProductVersion: String? = null

    /**
     * 是否是续的房源
     */
    var isRenewFlag: Int? = null

}
