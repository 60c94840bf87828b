/*
 * Wraps a nullable mutable list of TerminateRecordBean items under handleRecords.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateRecordListBean(
    var handleRecords: MutableList<TerminateRecordBean>? = null
)
