/*
 * Pairs a handleTime string with handleRecordInfo text; both default to null.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateRecordBean(
    var handleTime: String? = null,
    var handleRecordInfo: String? = null
)
