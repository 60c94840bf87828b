/*
 * Declares the callback that receives a chosen date filter item, which may be null.
 */
package com.gallera.housekeeperschedule.views

import com.gallera.housekeeperschedule.model.FilterItemBean

/**
 * 日程日期筛选回调
 */
interface FilterDateSelectListener {
    fun onDateSelect(item: FilterItemBean?)
}
