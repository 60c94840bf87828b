/*
 * Builds the date tab options for the current month and the next two months, each with its first
 * and last day formatted as yyyy-MM-dd. Each month's name is its 1-based month number followed by
 * a fixed suffix. A fourth "custom" option with no dates can be appended. Only the first option's
 * selected flag is set from the arguments. The returned list is never null, even though its type
 * allows it.
 */
package com.gallera.housekeeperhire.renewterminate.utils

import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 时间工具类
 */
class RenewDateUtil {
    companion object {
        /**
         * 近3个月
         */
        public final fun getRecent3month(isHasSelf: Boolean,isSelectFirst: Boolean): MutableList<RenewDateOption>? {
            // A new formatter is made on every call, so no instance is shared between threads. It
            // uses the device's default time zone and locale.
            val format = SimpleDateFormat("yyyy-MM-dd")
            val dates: MutableList<RenewDateOption> = ArrayList()

            val dateBean = RenewDateOption()
            dateBean.code = "now_month"
            // Only the current month's option is set here. The others keep RenewDateOption's
            // default.
            dateBean.selected = isSelectFirst
            val calendar = Calendar.getInstance()
            /*以下是获取本月开始日期*/
            calendar[Calendar.DAY_OF_MONTH] =
                calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            dateBean.startTime = format.format(calendar.time)
            /*以下是获取本月结束日期*/
            calendar[Calendar.DAY_OF_MONTH] =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            dateBean.endTime = format.format(calendar.time)

            /*以下是获取月份*/
            dateBean.name = "${calendar[Calendar.MONTH] + 1}\u6708\u5e94\u7eed"
            dates.add(dateBean)

            //下月份
            val dateBean1 = RenewDateOption()
            dateBean1.code = "next_month"

            val calendar2 = Calendar.getInstance()
            // add rolls the year over, so December 2024 becomes January 2025. When today is
            // January 31, the day is clamped to the end of February, and the next line resets it
            // to the 1st anyway.
            calendar2.add(Calendar.MONTH, 1)
            calendar2[Calendar.DAY_OF_MONTH] =
                calendar2.getActualMinimum(Calendar.DAY_OF_MONTH)
            dateBean1.startTime = format.format(calendar2.time)
            /*以下是获取该月结束日期*/
            calendar2[Calendar.DAY_OF_MONTH] =
                calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)
            dateBean1.endTime = format.format(calendar2.time)

            /*以下是获取月份*/
            dateBean1.name = "${calendar2[Calendar.MONTH] + 1}\u6708\u5e94\u7eed"
            dates.add(dateBean1)

            //第三个月份
            val dateBean2 = RenewDateOption()
            dateBean2.code = "third_month"

            val calendar3 = Calendar.getInstance()
            // Adding two months from November gives January of the next year.
            calendar3.add(Calendar.MONTH, 2)
            calendar3[Calendar.DAY_OF_MONTH] =
                calendar3.getActualMinimum(Calendar.DAY_OF_MONTH)
            dateBean2.startTime = format.format(calendar3.time)
            /*以下是获取该月结束日期*/
            calendar3[Calendar.DAY_OF_MONTH] =
                calendar3.getActualMaximum(Calendar.DAY_OF_MONTH)
            dateBean2.endTime = format.format(calendar3.time)

            /*以下是获取月份*/
            dateBean2.name = "${calendar3[Calendar.MONTH] + 1}\u6708\u5e94\u7eed"
            dates.add(dateBean2)
            // The custom option has no start or end time, so the listener must get its range from
            // somewhere else.
            if (isHasSelf){
                val dateBean3 = RenewDateOption()
                dateBean3.code = "custom"
                dateBean3.name = "\u81ea\u5b9a\u4e49"
                dates.add(dateBean3)
            }
            return dates
        }

    }

}
