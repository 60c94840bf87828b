/*
 * Describes one button by code, name, type and click flag; the companion defines two button codes,
 * for termination records and historical notes.
 */
package com.gallera.housekeeperhire.terminate.model

/**
 * 按钮信息
 */
class ButtonInfo(var code: String? = null, var name: String? = null, var type: Int? = null, var isClick: Int? = null) {

    companion object{
        /**解约记录*/
         const val CODE_TERMINATE_RECORD = "VIEW_HANDLE_RECORD_BUTTON"
        /**查看历史公告*/
         const val CODE_TERMINATE_HISTORY = "QUERY_HISTORICAL_RELEASE_NOTES"
    }

}
