/*
 * Immutable pair of a numeric vacancy code and its optional display name.
 */
package com.zaldevex.housekeeperstock.model

data class VacancyDataBean(val vacancyCode: Int, val vacancyName: String?)
