/*
 * Holds weekday and theme values as nullable fields; only isToday is a var, so it alone can be
 * changed after construction.
 */
package com.gallera.housekeeperschedule.model

data class ThemeDayBean(
    val weekday: Int?,
    val themeDay: String?,
    val themeName: String?,
    var isToday: Int?
)
