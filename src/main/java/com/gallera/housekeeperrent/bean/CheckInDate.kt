/*
 * Describes one check-in date choice. Only isSelected can change after creation.
 */
package com.gallera.housekeeperrent.bean

data class CheckInDate(
        var isSelected: Int,
        val remark: String,
        val name: String,
        val value: String,
        val checkinType: Int
)
