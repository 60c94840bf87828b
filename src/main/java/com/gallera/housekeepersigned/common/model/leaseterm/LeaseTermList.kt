package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

/**
 * 租约期业主列表: one page of owners, the filter chips and the total count
 */
class LeaseTermList : Serializable {
    var dynamicSelect: MutableList<DynamicSelect>? = null
    var tenancyOwnerList: MutableList<LeaseTermListInfo>? = null
    var total: Int? = null
}
