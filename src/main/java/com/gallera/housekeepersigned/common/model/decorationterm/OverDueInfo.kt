/*
 * Serializable overdue-payment record; days, amounts and statuses are all nullable strings.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 跟拍尾款逾期
 */
class OverDueInfo : Serializable {
    var overdueDays: String? = null
    var discountTotalPayment: String? = null
    /**
     * A String, so test against "1" or "0", not numbers.
     */
    var isPay // 1:已支付，0：未支付
            : String? = null
    var payAmount: String? = null
    var auditStatus // 2：审核中  3：审核完成/已支付 4：待完善
            : String? = null
    var detailH5Url: String? = null
}
