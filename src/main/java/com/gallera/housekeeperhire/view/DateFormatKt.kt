/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern, using default locale.
 */
package com.gallera.housekeeperhire.view

import java.text.SimpleDateFormat
import java.util.Date

fun Long.format(format: String): String {
    val sdf = SimpleDateFormat(format)
    return sdf.format(Date(this))
}
