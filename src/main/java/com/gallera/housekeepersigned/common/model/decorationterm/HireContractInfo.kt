/*
 * Serializable holder for renewal popup data: rent, price, parties' names and phones, contract
 * codes and document URLs. Every property is nullable and starts as null, so each may be absent.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 续签弹窗信息
 */
class HireContractInfo : Serializable {
    var versionType: String? = null //个人版/企业版
    var signHouseType: String? = null //出租模式
    var signMonthRent: String? = null //成交月租
    var signOutPrice: String? = null //出房价格
    var hireContractCode: String? = null
    var decorateContractCode: String? = null
    var houseSourceCode: String? = null//房源编号
    var managerDate: String? = null//有效期
    var ownerSignDate: String? = null//租赁签署时间
    var agentName: String? = null
    var agentPhone: String? = null
    var keeperName: String? = null
    var keeperPhone: String? = null
    var hireContractUrl: String? = null
    var decorateContractUrl: String? = null
    var pdfUrlPre: String? = null
    /**
     * An Int?, so null is a third state beside any flag value.
     */
    var isRenewFlag: Int? = null //续签

}
