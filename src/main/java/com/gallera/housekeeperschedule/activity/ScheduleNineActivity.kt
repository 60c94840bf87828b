/*
 * Shows a trip calendar with an optional strip of theme days above the schedule list. On init it
 * asks the presenter for theme days and calendar data and records a page-view event tagged with
 * the keeper type. The answers arrive through obtainThemeDays and obtainCalendars, and both share
 * mHeadView. Theme days fill or hide the header's week list and divider. Calendar data sets the
 * title and gives that same header to the presenter when it builds the main list.
 */
package com.gallera.housekeeperschedule.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.R2
import com.gallera.housekeeperschedule.model.ThemeDayBean
import com.gallera.housekeeperschedule.model.TripNineListBean
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import org.json.JSONObject

class ScheduleNineActivity : GodActivity<ScheduleNinePersenter>(), CalendarContract.CalendarView,
        IEchoSystem{
    val tvTitle by lazy { findViewById<CommonTitleView>(R2.id.trip_nine_title) }
    /**
     * Inflated with no parent, so the root's layout attributes are not applied at inflation. It is
     * created on first access and shared by both result callbacks.
     */
    val mHeadView by lazy { LayoutInflater.from(this).inflate(R.layout.item_three_zero, null) }
    val rvSchedule by lazy { findViewById<RecyclerView>(R2.id.rv_schedule) }
    override fun getTrackEventName(): String {
        return super<IEchoSystem>.getTrackEventName()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_schedule_nine
    }

    override fun initViews() {
        super.initViews()
        // The title starts empty and is filled from the calendar response.
        tvTitle.setMiddleTitle("")

        // Nothing here orders the two replies, so obtainThemeDays may run before or after the
        // header is given to the list; both work on the same mHeadView.
        mPresenter.requestThemeDay()
        mPresenter.requestCalendar()

        val properties = JSONObject()
        properties.put("keeper_type", UserPreferences.getStewardType())
        TrackHelper.trackEvent("schedule_pv_important3", properties)
    }

    override fun getPresenter(): ScheduleNinePersenter {
        if (mPresenter == null)
            mPresenter = ScheduleNinePersenter(this)
        return mPresenter
    }

    override fun obtainThemeDays(themeDays: MutableList<ThemeDayBean>?) {
        // A null or empty list hides both the week strip and its divider line, and the presenter's
        // week list is not set up.
        if(themeDays.isNullOrEmpty()){
            mHeadView.findViewById<RecyclerView>(R.id.trip_nine_week).visibility = View.GONE
            mHeadView.findViewById<View>(R.id.trip_nine_line).visibility = View.GONE
        }else {
            mHeadView.findViewById<RecyclerView>(R.id.trip_nine_week).visibility = View.VISIBLE
            mHeadView.findViewById<View>(R.id.trip_nine_line).visibility = View.VISIBLE
            mPresenter.initWeekRv(mHeadView.findViewById(R.id.trip_nine_week),themeDays)
        }
    }

    override fun obtainCalendars(calendarBean: TripNineListBean?) {
        tvTitle.setMiddleTitle(calendarBean?.title)
        // A missing or empty list hides the whole RecyclerView, and the header is then never
        // passed to initRecyclerView. The !! is reached only when the list has items.
        if(calendarBean?.dataList.isNullOrEmpty()) rvSchedule.visibility = View.GONE
        else mPresenter.initRecyclerView(rvSchedule,calendarBean?.dataList!!,mHeadView)
    }
    /**
     * 是否支持拖动
     */
    override fun isCustomerShowDragView(): Boolean {
        return true
    }

    override fun getDragSuspensionWindowBean(): EchoItem {
        return EchoItem(18, "3", "3*3行程日历")
    }
}
