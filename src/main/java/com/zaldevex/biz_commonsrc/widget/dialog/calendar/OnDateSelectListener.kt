/*
 * Callback that receives the single CalendarModel picked; it is not a fun interface, so callers
 * implement it with an object.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar

import com.zaldevex.biz_commonsrc.model.CalendarModel

interface OnDateSelectListener {

    /**
     * 返回选中数据的模型
     */
    fun onSelect(calendarModel: CalendarModel)


}
