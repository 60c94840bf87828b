/*
 * Converts a count of seconds into whole days by integer division, so 100000 seconds gives 1, and
 * checks whether a millisecond timestamp is zero days from now according to DateUtils2.
 */
package com.gallera.home.widget

import com.gallera.commonlib.utils.DateUtils2
import java.util.Date

/**
 * @description TimeFormatUtil
 */
object TimeUnitUtils {

    /**
     * 秒数转换为天数
     */
    fun formatSecondTimeToDay(time: Long) = (time / (60 * 60 * 24)).toInt()

    fun isToday(time: Long) = DateUtils2.getDaysBetween(Date(time), Date()) == 0L

}
