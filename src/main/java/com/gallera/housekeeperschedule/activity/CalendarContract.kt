/*
 * Declares the MVP pair for a calendar screen: the presenter adds no methods, and the view
 * receives a nullable trip list and nullable theme days.
 */
package com.gallera.housekeeperschedule.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperschedule.model.ThemeDayBean
import com.gallera.housekeeperschedule.model.TripNineListBean

class CalendarContract {
    interface CalendarPresenter : Presenter
    interface CalendarView : MvpView {
        fun obtainCalendars(calendars: TripNineListBean?)
        fun obtainThemeDays(themeDays: MutableList<ThemeDayBean>?)
    }
}
