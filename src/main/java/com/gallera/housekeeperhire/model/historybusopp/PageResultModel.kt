/*
 * One page of recall records, with total and next-page flag.
 */
package com.gallera.housekeeperhire.model.historybusopp

class PageResultModel(
    var total: Int? = null,
    var hasNextPage: Boolean? = false,
    var records: MutableList<RecallBusOppListModel>? = null
)
