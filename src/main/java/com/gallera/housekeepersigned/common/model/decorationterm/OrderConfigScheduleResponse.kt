/*
 * Wraps the node detail with the handUp flag and the HandUpInfo data.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 获取当前节点信息
 */
class OrderConfigScheduleResponse : Serializable {
    var orderConfigScheduleDetail: OrderConfigScheduleDetail? = null

    /**
     * 托管系统是否可点击 0-不可点击，1-可点击
     */
    var handUpFlag: Int? = null
    var handUpInfo: HandUpInfo? = null
}
