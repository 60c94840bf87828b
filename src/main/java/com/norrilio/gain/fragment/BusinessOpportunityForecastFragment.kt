/*
 * Shows a business-opportunity forecast screen made of three cards: a new-signing target card, a
 * future-forecast card and a history-forecast card. The fragment keeps the request state (the
 * resblock id, the target cycle, and the date range and grouping for both history and future), and
 * sends it to the presenter that getPresenter supplies. The presenter's response callbacks push
 * each model into its card. Card clicks, the week filter and EventBus events from the history and
 * future cards change that state and re-request only the affected data. Pull-to-refresh reloads
 * everything, and finishNetworkRequest stops its header.
 */
package com.norrilio.gain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.alibaba.fastjson.JSON
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TrendFilterModel
import com.gallera.management.ui.dialog.FilterDialog
import com.norrilio.R
import com.norrilio.gain.activity.GainHireDetailsNewActivity
import com.norrilio.model.ForecastNewTargetModel
import com.norrilio.model.FutureChartModel
import com.norrilio.model.TodayTableModel
import com.norrilio.view.widget.BusinessForecastCardView
import com.norrilio.view.widget.BusinessForecastFutureCardView
import com.norrilio.view.widget.BusinessForecastHistoryCardView
import com.norrilio.view.widget.BusinessForecastNewCardView
import com.norrilio.view.widget.NewSignedProjectCardView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.router.activityrouter.ActivityRouter
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessOpportunityForecastFragment : GodFragment<ForecastContract.ForecastPresenter>(), ForecastContract.ForecastView {
    /**
     * Empty until fetchIntents finds "resblockId" in the arguments, and passed as the first
     * argument of every presenter request.
     */
    var mResblockId = ""
    /**
     * Gate for getHttpData: it starts true so the first call from initSelfData goes through,
     * getHttpData clears it, and only the pull-to-refresh listener sets it back.
     */
    var mIsRefresh = true
    private lateinit var mNestedscrollview: NestedScrollView
    private lateinit var mTvTitleTimerTop: TextView
    private lateinit var mNspcvTarget: NewSignedProjectCardView
    private lateinit var mBfcTarget: BusinessForecastCardView
    private lateinit var mWgBusinessForecast: BusinessForecastNewCardView
    private lateinit var mRefreshlayout: SmartRefreshLayout
    /**
     * Sent with both the forecast and target-table requests, and replaced by the code of the item
     * picked in the week filter.
     */
    var dateCycle = "this_week"  // 新签目标周期

    /** 历史预测 - 团队表格 */
    var startTimerHistory = ""
    var endTimerHistory = ""

    /** 历史预测 - 趋势图 */
    var groupByTypeHistory = "byDay"

    /** 未来预测 - 团队表格 */
    var startTimerFuture = ""
    var endTimerFuture = ""

    /** 未来预测 - 趋势图 */
    var groupByTypeFuture = "byDay"
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)

        // A missing bundle or key leaves mResblockId empty rather than null.
        bundle?.let {
            mResblockId = it.getString("resblockId") ?: ""
        }
    }

    override fun getLayoutId(): Int {
        // Registers when the layout id is requested, so the two onMessageEvent subscribers are
        // live before any card posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        return R.layout.ga_fragment_business_opportunity_forecast
    }

    override fun initViews(view: View) {
        mNestedscrollview = view.findViewById(R.id.nestedScrollView)
        // Tells the host whether the content is scrolled to the very top (scrollY == 0); hosts
        // other than GainHireDetailsNewActivity are ignored.
        mNestedscrollview.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(nestedView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if(activity is GainHireDetailsNewActivity){
                    (activity as GainHireDetailsNewActivity).setBackgroundTheme(scrollY==0)
                }
            }
        })
        //标题栏顶部的时间
        mTvTitleTimerTop = view.findViewById(R.id.tv_title_timer_top)

        mNspcvTarget = view.findViewById(R.id.nspcv_target)
        mBfcTarget = view.findViewById(R.id.bfc_target)
        mRefreshlayout = view.findViewById(R.id.refreshlayout);
        mRefreshlayout.setRefreshHeader(
            ZoRefreshHeaderView(
                mContext,
                "zo_refresh_white.svga"
            )
        )
        // Re-arms the mIsRefresh gate so getHttpData really reissues all eight requests.
        mRefreshlayout.setOnRefreshListener {
            mIsRefresh = true
            getHttpData()
        }
        // Picking a cycle updates the label and re-requests only the forecast and target table,
        // without going through the mIsRefresh gate. The `!!` throws if the dialog passes null.
        mNspcvTarget.weekClickListener = object : FilterDialog.OnItemClickListener2 {
            override fun click(data: TrendFilterModel?) {
                mNspcvTarget.setFilterText(data!!.text)
                dateCycle = data.code
                mPresenter.requestForecast(mResblockId, dateCycle)
                mPresenter.requestNewTargetTable(mResblockId, dateCycle)
            }
        }

        //新签目标团队表格
        mNspcvTarget.setDrillDownClickListener { bean ->
            if (!TextUtils.isEmpty(bean.jumpRoute)) {
                ActivityRouter.open(context, bean.jumpRoute)
            } else {
                if (activity is GainHireDetailsNewActivity) {
                    (activity as GainHireDetailsNewActivity).setDrillDown(
                        1,
                        bean.text,
                        bean.code
                    )
                }
            }
        }

        //业务机会预测 - 未来预测
        mBfcTarget.setDrillDownClickListener { bean ->
            if (!TextUtils.isEmpty(bean.jumpRoute)) {
                ActivityRouter.open(context, bean.jumpRoute)
            } else {
                if (activity is GainHireDetailsNewActivity) {
                    (activity as GainHireDetailsNewActivity).setDrillDown(
                        1,
                        bean.text,
                        bean.code
                    )
                }
            }
        }
        initSelfData()

        //业务机会预测 - 历史预测
        mWgBusinessForecast = view.findViewById(R.id.wg_business_forecast)
        // Same drill-down handling for the history card.
        mWgBusinessForecast.setDrillDownClickListener { bean ->
            if (!TextUtils.isEmpty(bean.jumpRoute)) {
                ActivityRouter.open(context, bean.jumpRoute)
            } else {
                if (activity is GainHireDetailsNewActivity) {
                    (activity as GainHireDetailsNewActivity).setDrillDown(
                        1,
                        bean.text,
                        bean.code
                    )
                }
            }
        }
        // Each click stores the range first, so later events and refreshes reuse it. Type "0"
        // requests only the table, "1" requests the chart by day and "2" requests it by week. Any
        // other type stores the range but requests nothing.
        mWgBusinessForecast.setOnCardClickListener(object : BusinessForecastNewCardView.OnCardClickListener {
            override fun click(startTimer: String, endTimer: String, type: String?) {
                startTimerHistory = startTimer
                endTimerHistory = endTimer
                when (type) {
                    "0" -> {
                        //团队表格
                        mPresenter.requestHistoryForecastVolumeTeamTable(mResblockId, startTimerHistory, endTimerHistory)
                    }
                    "1" -> {
                        //趋势图
                        groupByTypeHistory = "byDay"
                        mPresenter.requestHistoryForecastVolumeTeamChart(
                            mResblockId, startTimerHistory, endTimerHistory,
                            groupByTypeHistory
                        )
                    }
                    "2" -> {
                        //趋势图
                        groupByTypeHistory = "byWeek"
                        mPresenter.requestHistoryForecastVolumeTeamChart(
                            mResblockId, startTimerHistory, endTimerHistory,
                            groupByTypeHistory
                        )
                    }
                }
            }

        })

    }


    /**
     * 初始化自己的数据
     */
    private fun initSelfData() {
        // The ranges are relative to the device clock at this call: the future range is tomorrow
        // through seven days ahead, and the history range is seven days ago through yesterday.
        startTimerFuture = getTomorrow()
        endTimerFuture = getNewWeek()
        startTimerHistory = getLastWeek()
        endTimerHistory = getYesterday()
        getHttpData()
    }

    /**
     * 获取网络请求
     */
    private fun getHttpData() {
        // Skips the whole batch unless the gate is armed, so repeated calls without a
        // pull-to-refresh send nothing.
        if (!mIsRefresh) return
        mIsRefresh = false
        mPresenter.requestForecast(mResblockId, dateCycle)
        mPresenter.requestNewTargetTable(mResblockId, dateCycle)
        // The today table takes only the resblock id, with no date range.
        mPresenter.requestTodayTable(mResblockId)
        mPresenter.requestForecastVolumeTeamTable(mResblockId, startTimerFuture, endTimerFuture)
        Log.i("TAG8888====未来预测 - 团队表格", "$startTimerFuture==========$endTimerFuture")
        mPresenter.requestForecastVolumeTeamChart(mResblockId, startTimerFuture, endTimerFuture, groupByTypeFuture)
        Log.i("TAG8888====未来预测 - 趋势图", "$startTimerFuture==========$endTimerFuture")
        mPresenter.requestHistoryForecastVolumeTeamTable(
            mResblockId,
            startTimerHistory,
            endTimerHistory
        )
        Log.i("TAG8888====历史预测 - 团队表格", "$startTimerHistory==========$endTimerHistory")
        mPresenter.requestHistoryForecastVolumeTeamChart(
            mResblockId, startTimerHistory, endTimerHistory,
            groupByTypeHistory
        )
        Log.i("TAG8888====历史预测 - 趋势图", "$startTimerHistory==========$endTimerHistory")
    }

    override fun getPresenter(): ForecastContract.ForecastPresenter {
        // A new presenter bound to this fragment as its view.
        return BusinessOpportunityForecastPresenter(this)
    }

    override fun responseForecast(model: ForecastNewTargetModel?) {
        // Passed to the card even when null; only the title time depends on a non-null model.
        mNspcvTarget.setData(model)
        if (model != null) {
            mTvTitleTimerTop.text = model.updateTime
        }
    }

    override fun responseNewTargetTable(model: ManagementCityModel?) {
        if (null != model) {
            // A different setData overload on the same card: this one takes the team table model.
            mNspcvTarget.setData(model)
        }
    }

    override fun responseForecastVolumeTeamTable(model: ManagementCityModel?) {
        if (null != model) {
            // Future team table and today table both go into mBfcTarget.
            mBfcTarget.setFutureTable(model)
        }
    }

    override fun responseHistoryForecastVolumeTeamTable(model: ManagementCityModel?) {
        if (null != model) {
            mWgBusinessForecast.setTableData(model)
        }
    }

    override fun responseHistoryForecastVolumeTeamChart(model: FutureChartModel?) {
        // A null response is ignored.
        if (model == null) return
        // Logs the same trendChart JSON twice under two tags.
        LogUtil2.e("ChartBean0", JSON.toJSONString(model.trendChart))
        LogUtil2.e("ChartBean1", JSON.toJSONString(model.trendChart))
        // Chart and bottom tip are both filled from the same model.
        mWgBusinessForecast.setChartData(model)
        mWgBusinessForecast.setBottomTip(model)
    }

    override fun responseTodayTable(model: TodayTableModel?) {
        if (null != model) {
            mBfcTarget.setTodayTable(model)
        }
    }

    override fun responseForecastVolumeTeamChart(model: FutureChartModel?) {
        if (null != model) {
            mBfcTarget.setFutureChart(model)
        }
    }

    override fun finishNetworkRequest() {
        // Only stops the refresh header; mIsRefresh is left as is, so only another pull re-enables
        // getHttpData.
        mRefreshlayout.finishRefresh()
    }

    /**
     * 获取昨天
     */
    fun getYesterday(): String {
        // The pattern uses the default locale and time zone. Calendar.add rolls across months, so
        // on the 1st of March this gives the last day of February.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1) // 把日期往前减少一天，若想把日期向后推一天则将负数改为正数
        return sdf.format(calendar.time)
    }

    /**
     * 获取一周前的日期
     */
    fun getLastWeek(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // Seven calendar days back, rolling across month and year boundaries as needed.
        calendar.add(Calendar.DATE, -7)
        return sdf.format(calendar.time)
    }

    /**
     * 获取明天
     */
    fun getTomorrow(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // One day ahead; for example, the last day of a month gives the 1st of the next.
        calendar.add(Calendar.DATE, 1)
        return sdf.format(calendar.time)
    }

    /**
     * 获取一周后的日期
     */
    fun getNewWeek(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // Seven days ahead, the end of the default future range.
        calendar.add(Calendar.DATE, 7)
        return sdf.format(calendar.time)
    }

    /**
     * EventBus接收消息的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusinessForecastHistoryCardView.DateRangeEvent) {
        // An empty groupByType means the event carries a new range; a non-empty one changes only
        // the grouping and keeps the stored range. Either way, both table and chart are
        // re-requested.
        val groupByType = event.groupByType
        if (TextUtils.isEmpty(groupByType)) {
            startTimerHistory = event.startTimer
            endTimerHistory = event.endTimer
        } else {
            groupByTypeHistory = groupByType
        }
        //表格
        mPresenter.requestHistoryForecastVolumeTeamTable(
            mResblockId,
            startTimerHistory,
            endTimerHistory
        )
        //趋势图
        mPresenter.requestHistoryForecastVolumeTeamChart(
            mResblockId, startTimerHistory, endTimerHistory,
            groupByTypeHistory
        )
    }

    /**
     * EventBus接收消息的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusinessForecastFutureCardView.ForecastQueryEvent) {
        val groupByType = event.groupByType
        // As with history events, the range or the grouping is stored and the future table and
        // chart are re-requested with it.
        if (TextUtils.isEmpty(groupByType)) {
            startTimerFuture = event.startTimer
            endTimerFuture = event.endTimer
        } else {
            groupByTypeFuture = groupByType
        }
        // The table request ignores the grouping, so a grouping-only event re-sends an unchanged
        // table request.
        mPresenter.requestForecastVolumeTeamTable(mResblockId, startTimerFuture, endTimerFuture)
        mPresenter.requestForecastVolumeTeamChart(mResblockId, startTimerFuture, endTimerFuture, groupByTypeFuture)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in getLayoutId, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Stores the id under "resblockId", the key fetchIntents reads back.
         */
        fun newInstance(resblockId: String): BusinessOpportunityForecastFragment {
            val fragment = BusinessOpportunityForecastFragment()
            val bundle = Bundle()
            bundle.putString("resblockId", resblockId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
