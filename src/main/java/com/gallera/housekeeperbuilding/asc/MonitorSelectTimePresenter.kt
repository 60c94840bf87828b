package com.gallera.housekeeperbuilding.asc

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.asc.adapter.MonitorSelectTimeAdapter
import com.gallera.housekeeperbuilding.asc.adapter.MonitorSelectTimeWeekAdapter
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.gallera.housekeeperbuilding.model.MonitorSelectTimeBean
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.commonlib.utils.ToastHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 选择时间页面: 上方一周可选的日子 (canChoose 为 1 的可点), 下方已选的楼盘; 选了日子才能提交,
 * 提交成功后页面关闭.
 */
class MonitorSelectTimePresenter(view: SubmitTimeContract.SubmitTimeView) :
    BasePresenter2<SubmitTimeContract.SubmitTimeView>(view), SubmitTimeContract.SubmitTimePresenter {

    private val mAdapter by lazy { MonitorSelectTimeAdapter() }
    private val mWeekAdapter by lazy { MonitorSelectTimeWeekAdapter() }
    private var mBuildings: List<MonitorBuildingBean> = emptyList()

    fun initRv(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter
        // the week sits above the buildings, one day a column
        val week = RecyclerView(rv.context)
        week.layoutManager = GridLayoutManager(rv.context, 7)
        week.adapter = mWeekAdapter
        mWeekAdapter.setOnItemClickListener { _, _, position ->
            mWeekAdapter.clickItem(position)
            if (mWeekAdapter.getSelectBean() != null) {
                mView?.selectTime()
            }
        }
        mAdapter.addHeaderView(week)
    }

    fun obtainBuildingList(buildings: List<MonitorBuildingBean>) {
        mBuildings = buildings
        mAdapter.setNewInstance(buildings.toMutableList())
    }

    /** The days the buildings can be handed over, shown as day of month and weekday. */
    fun requestWeekData() {
        val params = JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        params["deptCode"] = mView?.getDeptCode()
        getResponse(getService(HousekeeperBuildingApi::class.java).ascSelectBuildingTime(params),
            object : ApiResultCallback<List<MonitorSelectTimeBean>>() {
                override fun onNext(result: List<MonitorSelectTimeBean>?) {
                    result?.forEach { fillDay(it) }
                    mWeekAdapter.setNewInstance(result?.toMutableList())
                }
            }, true)
    }

    /** Submits the chosen day for the selected buildings (request keys: no file gives them). */
    fun confirmSelect() {
        val day = mWeekAdapter.getSelectBean()
        if (day == null) {
            ToastHelper.showToast("请选择时间")
            return
        }
        val params = JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        params["deptCode"] = mView?.getDeptCode()
        params["date"] = day.date
        params["resblockIds"] = mBuildings.map { it.resblockId }
        getResponse(getService(HousekeeperBuildingApi::class.java).ascSelectBuildingSubmit(params),
            object : ApiResultCallback<Any>() {
                override fun onNext(result: Any?) {
                    mView?.submitSuccess()
                }
            }, true)
    }

    private fun fillDay(bean: MonitorSelectTimeBean) {
        val date = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(bean.date ?: "")
        } catch (e: Exception) {
            null
        } ?: return
        val calendar = Calendar.getInstance().apply { time = date }
        bean.mDay = calendar.get(Calendar.DAY_OF_MONTH).toString()
        bean.mWeek = arrayOf("日", "一", "二", "三", "四", "五", "六")[calendar.get(Calendar.DAY_OF_WEEK) - 1].let { "周$it" }
    }
}
