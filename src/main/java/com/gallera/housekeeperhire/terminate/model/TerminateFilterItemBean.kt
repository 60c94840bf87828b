/*
 * One selectable filter option with a name, a code, an optional time range and selection flags.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateFilterItemBean(
    var name: String? = null,
    var code: String? = null,
    var isSelect: Boolean? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var isAll: Boolean? = null,
    var isDefaultSelect: Boolean? = null,
) {
    /**
     * Two items are equal when name, code and isAll match, so items that differ only in isSelect,
     * times or isDefaultSelect compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TerminateFilterItemBean

        if (name != other.name) return false
        if (code != other.code) return false
        if (isAll != other.isAll) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, using multiplier 31 and counting null as 0, so equal
     * items get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (isAll?.hashCode() ?: 0)
        return result
    }
}
