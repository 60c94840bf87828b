/*
 * Two day-option lists for pending-vacancy filters: consecutive-rent and renewal.
 */
package com.zaldevex.housekeeperstock.model

data class HouseTabDayBean(
    // 可连租待空置
    val vacancySelect: List<DayBean>?,
    // 可续约待空置
    val waitRentVacancySelect: List<DayBean>?
)
