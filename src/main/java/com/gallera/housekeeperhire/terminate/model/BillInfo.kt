/*
 * Describes one bill's type, status, creation time, prompt text and special-approval flag; the
 * companion defines three bill type code strings.
 */
package com.gallera.housekeeperhire.terminate.model

class BillInfo(var isHasSpecialApproval: Boolean = false, var billType: String? = null, var  billStatus: String? = null, var existBillFeeItem: Int? = null,var createTime: String? = null, var promptInfo: String? = null, var billTypeCode: String? = null) {

    companion object {
        const val CODE_BUDGET = "budget"
        const val CODE_SETTLEMENT = "settlement"
        const val CODE_REVOKE= "revoke"
    }
}
