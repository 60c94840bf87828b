/*
 * Wraps a nullable list of ScheduleBean entries as one value.
 */
package com.gallera.housekeeperschedule.model

data class WorkerScheduleBean(
    val dataList: List<ScheduleBean>?
)
