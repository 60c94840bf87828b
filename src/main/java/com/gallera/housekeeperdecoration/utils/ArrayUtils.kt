/*
 * Treats a null list and an empty list alike as empty.
 */
package com.gallera.housekeeperdecoration.utils

object ArrayUtils {
    fun isEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }
}
