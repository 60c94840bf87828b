/*
 * Serializable bundle for the landlord screen: a new button, owner details, property records and
 * recommended tasks, all nullable.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import java.io.Serializable

class DecorationOwnerInfo: Serializable {
    var newButtonInfo: NewButtonInfo? = null
    var ownerInfo:OwnerInfo?=null
    var assetsInfos: List<DecorationAssetsInfo>? = null
    /**
     * Mutable list, so callers can add or remove tasks in place.
     */
    var recommendedTasks: MutableList<LeaseTermDetailFirstModel.RecommendedTask>? = null


}
