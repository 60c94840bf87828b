/*
 * Record for one recalled business opportunity in a list, filled through its constructor: owner,
 * keeper, address, marks and latest follow-up. Every field is nullable.
 */
package com.gallera.housekeeperhire.model.historybusopp

class RecallBusOppListModel(
    /**
     * 原商机id
     */
    var recallBusOppId: Long? = null,
    var recallBusOppNum: String? = null,

    /**
     * 置顶标记
     */
    var topFlag: Int? = null,

    /**
     * 商客姓名
     */
    var ownerName: String? = null,

    /**
     * 性别
     */
    var ownerSex: Int? = 1,

    var ownerPhone: String? = null,

    /**
     * 申请提前展示时间
     */
    var remainShowTime: Int? = 0,
    var markList: MutableList<String>? = null,
    var houseAddr: String? = null,

    /**
     * 原商机状态
     */
    var originalBusState: String? = null,

    /**
     * 管家uid
     */
    var keeperId: Long? = null,
    var keeperName: String? = null,
    var keeperPhone: String? = null,

    /**
     * 最新跟进备注
     */
    var latestRemark: String? = null,

    /**
     * 最新跟进时间
     */
    var latestFollowTime: String? = null,

    /**
     * 原商机超时天数
     */
    var originalBusTimeout: String? = null
)
