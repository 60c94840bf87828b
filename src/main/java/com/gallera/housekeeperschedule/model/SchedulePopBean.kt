/*
 * Nestable option node; isSelect and column are outside data-class equals and copy.
 */
package com.gallera.housekeeperschedule.model

data class SchedulePopBean(
    val name: String?,
    val code: String?,
    val childrenList: List<SchedulePopBean>?
){
    var isSelect: Boolean = false
    var column: Int = 0
}
