/*
 * Holds one page of TerminateCardBean items with paging numbers; only ownerNotEmptyList is
 * non-null, and it starts empty.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateListBean(
    var total: Long? = null,
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var tenancyOwnerList: MutableList<TerminateCardBean>? = null,
    var ownerNotEmptyList: MutableList<TerminateCardBean> = mutableListOf()
)
