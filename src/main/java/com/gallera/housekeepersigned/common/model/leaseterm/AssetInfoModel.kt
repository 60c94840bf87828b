/*
 * Describes one asset under a hire contract: its address, area, contract dates and sign prices,
 * mostly as nullable strings.
 */
package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

class AssetInfoModel : Serializable {

    /**
     * A nullable Int, so null stays distinct from every flag value.
     */
    var isRenewFlag: Int? = null
    var hireContractCode: String? = null //合同编号
    var hireContractId: String? = null
    var changeHouseType: String? = null
    var assetAddress: String? = null
    var houseArea: String? = null
    var contractStartDate: String? = null
    var contractEndDate: String? = null
    var singInPrice: String? = null
    var signOutPrice: String? = null
    var productTypeAndVersionStr: String? = null

}
