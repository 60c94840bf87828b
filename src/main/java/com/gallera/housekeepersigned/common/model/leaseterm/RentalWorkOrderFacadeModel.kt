package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

/**
 * 出租工单列表 page
 */
class RentalWorkOrderFacadeModel : Serializable {
    var rentalWorkOrderList: MutableList<RentalWorkOrderModel> = mutableListOf()
}
