/*
 * Drives a calendar screen whose two grids lay items out seven to a row: one grid shows the
 * schedule calendar below a header view, the other a single row of theme days. Each request posts
 * the account from UserPreferences to ScheduleApi. It hands the parsed result to the view on
 * success, or null on an API error, so the view is called back in both cases.
 */
package com.gallera.housekeeperschedule.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleNineAdapter
import com.gallera.housekeeperschedule.adapter.ThemeWeekAdapter
import com.gallera.housekeeperschedule.api.ScheduleApi
import com.gallera.housekeeperschedule.model.ThemeDayBean
import com.gallera.housekeeperschedule.model.TripNineBean
import com.gallera.housekeeperschedule.model.TripNineListBean

public class ScheduleNinePersenter constructor(view: CalendarContract.CalendarView) :
    BasePresenter2<CalendarContract.CalendarView>(view), CalendarContract.CalendarPresenter {

    /**
     * Built on first use and then reused, so every initRecyclerView call fills this same adapter.
     */
    private val mAdapter: ScheduleNineAdapter by lazy { ScheduleNineAdapter() }


    public fun initRecyclerView(rv: RecyclerView?, calendars: List<TripNineBean>, mHeadView: View) {

        rv?.layoutManager =
            GridLayoutManager(mView?.getMvpContext(), 7, GridLayoutManager.VERTICAL, false)
        rv?.adapter = mAdapter
        // The header goes in before the data list, and toMutableList gives the adapter a new list
        // rather than the caller's.
        mAdapter.setHeaderView(mHeadView)

        mAdapter.setNewInstance(calendars.toMutableList())
    }


    public fun initWeekRv(rvWeek: RecyclerView?, themeDays: List<ThemeDayBean>) {
        rvWeek?.layoutManager =
            GridLayoutManager(mView?.getMvpContext(), 7, GridLayoutManager.VERTICAL, false)
        // A new adapter is built on every call, over a mutable copy of themeDays.
        val adapter = ThemeWeekAdapter(themeDays.toMutableList(), false)
        adapter.changeUnselectColor(
                R.color.yl, R.color.zhuguan_neirong)
        rvWeek?.adapter = adapter
    }


    public fun requestThemeDay() {
        val jsonObject = JSONObject()
        // This request sends the account as empCode, while requestCalendar sends the same value as
        // userCode.
        jsonObject.put("empCode", UserPreferences.getUser_account())
        getResponse<List<ThemeDayBean>>(
                getService(ScheduleApi::class.java).getThemeDays(jsonObject), object : ApiResultCallback<List<ThemeDayBean>>(){

            override fun onNext(themeDays: List<ThemeDayBean>?) {
                // Every returned day has isToday forced to 0 before the view sees it, so none
                // arrives marked as today; a null body is passed on as null.
                themeDays?.forEach {
                    it.isToday = 0
                }
                mView?.obtainThemeDays(themeDays?.toMutableList())
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // Null tells the view the load failed, after the base callback has handled the
                // error.
                mView?.obtainThemeDays(null)
            }
        }, true)
    }

    public fun requestCalendar() {
        val jsonObject = JSONObject()
        jsonObject.put("userCode", UserPreferences.getUser_account())
        getResponse<TripNineListBean>(getService(ScheduleApi::class.java).getScheduleCalendar(jsonObject), object: ApiResultCallback<TripNineListBean>(){

            override fun onNext(calendars: TripNineListBean?) {
                mView?.obtainCalendars(calendars)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                mView?.obtainCalendars(null)
            }
        }, true)
    }
}
