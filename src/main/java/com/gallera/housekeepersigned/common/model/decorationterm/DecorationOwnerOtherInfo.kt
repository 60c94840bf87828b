/*
 * Serializable container for extra landlord data: contract, overdue, follow-up and superior-owner
 * details, each nullable and independent.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

class DecorationOwnerOtherInfo : Serializable {
    /**
     * 合同信息
     */
    var hireContractInfo: HireContractInfo? = null
    /**
     * 逾期信息
     */
    var overDue: OverDueInfo? = null
    /**
     * 跟进信息
     */
    var follow: FollowInfo? = null
    /**
     * 上级业主信息
     */
    var supOwnerInfo: SupOwnerLog? = null
}
