/*
 * Holds team detail filter options with defaults, and maps a chosen value to its name.
 */
package com.gallera.housekeeperschedule.model

data class QueryTeamDetailFilters(
        val travelType: List<FilterItemBean>?,
        val defaultTravelType: String?,
        val shouldCompletedType: List<FilterItemBean>?,
        val defaultShouldCompletedType: String?,
        val rateType: List<FilterItemBean>?,
        val defaultRateType: String?
) {
    /**
     * First option whose value equals type wins; null list, no match or null name yields empty
     * string.
     */
    fun getShouldCompletedTypeName(type: String?): String {
        shouldCompletedType?.forEach {
            if (it.value == type) {
                return it.name ?: ""
            }
        }
        return ""
    }

    /**
     * Same lookup, over rateType.
     */
    fun getRateTypeName(type: String?): String {
        rateType?.forEach {
            if (it.value == type) {
                return it.name ?: ""
            }
        }
        return ""
    }
}
