package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

/**
 * 地产通筛选: the estates under a dept
 */
class RealEstateInfo : Serializable {
    var realEstateList: MutableList<RealEstate>? = null

    class RealEstate : Serializable {
        var id: String? = null
        var name: String? = null
        var deptCode: String? = null
        var select: Boolean = false
    }
}
