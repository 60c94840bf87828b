/*
 * Response listing an asset's related work orders: a count, a renewal display flag and the orders,
 * each with progress nodes, contacts, schedule and overdue payment info.
 */
package com.gallera.housekeepersigned.common.model.leaseterm

import com.gallera.housekeepersigned.common.model.decorationterm.OverDueInfo
import java.io.Serializable

class AssetRentalAboutDetailResp : Serializable {

    var isRenewYouJia: Int? = null // 0:不展示优家续约    1：展示
    /**
     * Kept as a String apart from configOrders, so nothing here ties it to that list's size.
     */
    var orderCounts: String? = null // 相关工单个数

    var configOrders: List<Order>? = null


    class Order : Serializable {

        /**
         * Progress nodes of this order, each a NodeDetail with code, name and status.
         */
        var nodeList: List<NodeDetail>? = null
        var orderType: String? = null
        var orderTypeName: String? = null

        var roomId: String? = null
        var roomName: String? = null
        var orderCode: String? = null //工单编号
        var address: String? = null //地址
        var area: String? = null //面积
        var signHouseType: String? = null
        var orderZEPhone: String? = null //工单账单员电话
        var orderZDPhone: String? = null //工单周期管家电话
        var orderZE: String? = null //工单账单员
        var orderZD: String? = null //工单周期管家
        var venderUserName: String? = null //供应商管家姓名
        var venderUserPhone: String? = null //服务商管家电话
        var planAcceptDate: String? = null //计划验收日期
        var hireContractCode: String? = null //合同编号
        var clientName: String? = null //业主姓名
        var clientPhone: String? = null //业主电话
        /**
         * These durations are strings, so any arithmetic needs a null check and parsing first.
         */
        var forecastCycle: String? = null //预计工期
        var constructionRealDays: String? = null //实际工期
        var configHangCycle: String? = null // 工单至验收的整转零阶段天数

        /**
         * Overdue payment details reuse the decoration-term OverDueInfo model.
         */
        var overduePayment: OverDueInfo? = null
        var versionType: String? = null
        var busOppNum: String? = null
    }

    /**
     * Nested in the response, not inside Order, so it is referenced as
     * AssetRentalAboutDetailResp.NodeDetail.
     */
    class NodeDetail : Serializable {
        var nodeCode: String? = null
        var nodeName: String? = null
        var nodeStatus: String? = null
    }


}
