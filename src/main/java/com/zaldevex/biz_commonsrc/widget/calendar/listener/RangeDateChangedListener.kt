package com.zaldevex.biz_commonsrc.widget.calendar.listener

import com.zaldevex.biz_commonsrc.model.CalendarModel

/**
 * 区间日历变化监听
 */
interface RangeDateChangedListener {

    /**
     * 区间日历变化时回调
     */
    fun onRangeDateChanged(startRange: CalendarModel?, endRange: CalendarModel?)
}
