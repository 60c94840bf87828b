package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

/**
 * 出租工单
 * @param isWorkerOrderJump 1: the keeper may open the order's detail (workerDetail)
 */
class RentalWorkOrderModel : Serializable {
    var workOrderTime: String? = null
    var classificationTypeName: String? = null
    var workOrderStatusName: String? = null
    var upgradeStatus: String? = null
    var upgradeReason: String? = null
    var isWorkerOrderJump: Int? = null
    var workerDetail: String? = null
}
