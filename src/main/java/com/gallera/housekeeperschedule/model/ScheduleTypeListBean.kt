/*
 * Pairs two optional lists of option nodes, named all and x3.
 */
package com.gallera.housekeeperschedule.model

data class ScheduleTypeListBean(
    val all: List<SchedulePopBean>?,
    val x3: List<SchedulePopBean>?
)
