/*
 * Carries one page of ResultBean rows with its page number and total.
 */
package com.gallera.housekeeperrent.bean

data class HighSeaDismissCustomerListBean(
        /**页码*/
        var pageNum:Int,
        /**列表总数*/
        var total:Int,
        val result: List<ResultBean>,
)
