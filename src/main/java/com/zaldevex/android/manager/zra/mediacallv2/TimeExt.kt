/*
 * Turns a count of seconds into a zero-padded hh:mm:ss string for the time within one day.
 */
package com.zaldevex.android.manager.zra.mediacallv2

object TimeExt {

    //时间(秒值)转化字符串
    //hh:mm:ss
    fun formatDaySecondTime(time: Long):String{

        //86400
        val daySecond = 24*60*60L
        //一天还剩下多少秒
        val daySurplus = time-(time/daySecond*daySecond)
        // Whole days are dropped first: 90061 seconds leave 3661, which gives 1 hour, 1 minute and
        // 1 second, so the result is "01:01:01".
        val hourSecond = 60*60L
        val hour = daySurplus/hourSecond
        val hourSurplus = daySurplus-hourSecond*hour

        val minuteSecond = 60L
        val minute = hourSurplus/minuteSecond
        val minuteSurplus = hourSurplus-minuteSecond*minute

        val secondSecond = 1L
        val second =minuteSurplus/secondSecond

        return "${ if(hour<10) "0$hour" else  "$hour"}:${ if(minute<10) "0$minute" else  "$minute"}:${ if(second<10) "0$second" else  "$second"}"
    }
}
