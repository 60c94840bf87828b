package com.zaldevex.biz_commonsrc.widget.calendar.listener

import com.zaldevex.biz_commonsrc.model.CalendarModel

/**
 * 选择日期变化接口
 */
interface SelectDateChangedListener {

    /**
     * 选中日历变化时回调
     */
    fun onSelectDateChanged(calendar: CalendarModel)
}
