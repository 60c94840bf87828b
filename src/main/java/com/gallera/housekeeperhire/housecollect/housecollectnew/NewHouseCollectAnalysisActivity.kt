/*
 * Drives an analysis screen of forecast and rating cards: it finds the card views, connects their
 * date and paging listeners to NewHouseCollectPresenter, and passes each presenter result back
 * into the matching card. Pull-to-refresh calls refreshAllData, which reloads the cards once and
 * then blocks further reloads until one of the forecast or grade results sets mIsRefresh back to
 * true. An EventBus subscription, registered in initViews and removed in onDestroy, forwards grade
 * edit events to the rate card.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectHistoryForecast
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectTodayForecast
import com.gallera.housekeeperhire.housecollect.housecollectnew.view.RatingsAtEachStageView
import com.gallera.housekeeperhire.model.BusoppConversionRateModel
import com.gallera.housekeeperhire.model.KeeperStageStatisticsInfo
import com.gallera.housekeeperhire.model.ModifyBusOppListCellGradeInfoEvent
import com.gallera.housekeeperhire.view.BusoppConversionRateView
import com.gallera.housekeeperhire.view.BusoppReachStateTableView
import com.gallera.housekeeperhire.view.table.GradeCompleteModel
import com.gallera.housekeeperhire.view.widget.BusinessOpportunityRateCardView
import com.gallera.housekeeperhire.view.widget.ForecastHistoryAndFutureCardView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.a.RefreshLayout
import com.scwang.smartrefresh.layout.c.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述: 新房收集-分析
 */
class NewHouseCollectAnalysisActivity : GodActivity<NewHouseCollectPresenter>(), NewHouseCollectContract.View2 {
    private lateinit var refreshlayout: SmartRefreshLayout
    private lateinit var fhafcvView: ForecastHistoryAndFutureCardView
    private lateinit var brstvView: BusoppReachStateTableView
    private lateinit var borcvView: BusinessOpportunityRateCardView
    private lateinit var bcrvRate: BusoppConversionRateView
    private lateinit var mRateStageView: RatingsAtEachStageView
    /**
     * Guard for refreshAllData, where true means a refresh may start. refreshAllData sets it to
     * false, and only the four success callbacks for history, today, future and grade results set
     * it to true again; the stage-statistics callback leaves it unchanged.
     */
    var mIsRefresh = true

    override fun getLayoutId(): Int {
        return R.layout.activity_new_collection_analysis
    }

    override fun fetchIntents() {

    }

    override fun getPresenter(): NewHouseCollectPresenter? {
        return NewHouseCollectPresenter(this)
    }

    override fun initViews() {
        // This registration pairs with the unregister in onDestroy, and onEvent receives events
        // only between the two.
        EventBus.getDefault().register(this)
        fhafcvView = findViewById(R.id.fhafcv_view)
        brstvView = findViewById(R.id.brstv_view)
        refreshlayout = findViewById(R.id.refreshlayout)
        borcvView = findViewById(R.id.borcv_view)
        bcrvRate = findViewById(R.id.bcrv_rate)
        mRateStageView = findViewById(R.id.rate_stage_view)
        bcrvRate.refreshData()
        brstvView.refreshData()
        refreshlayout.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        // A pull sets the flag to true before calling refreshAllData, so a user pull always passes
        // the guard even while an earlier refresh has not yet reported back.
        refreshlayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIsRefresh = true
                refreshAllData()
            }

        })

        borcvView.setSelfFragmentManager(supportFragmentManager)
        TrackManager.trackEvent("ZOKeeperDealForeStaPageView")
    }

    /**
     * Returns at once while a previous refresh is still pending. Otherwise it clears the flag and
     * reloads the forecast card, rate card, conversion-rate title and reach-state table. For
     * example, two calls in a row with no success callback in between: the first reloads and the
     * second returns immediately.
     */
    private fun refreshAllData() {
        if (!mIsRefresh) {
            return
        }
        mIsRefresh = false
        fhafcvView.firstData()
        borcvView.firstData()
        bcrvRate.setTopTitle("商机转化率")
        brstvView.refreshData()
    }

    /**
     * The listeners are attached before the closing firstData calls. A date change on the forecast
     * card sends the same range to three presenter queries, whose results come back through
     * queryFutureForecastSuccess, queryForecastSuccess and queryHistoryForecastSuccess.
     */
    override fun initDatas() {
        fhafcvView.setLoadDataListener(object : ForecastHistoryAndFutureCardView.DateChangeListener {
            override fun onDateChanged(startTime: String, endTime: String) {
                mPresenter.queryFuture(startTime, endTime)
                mPresenter.queryForecast(startTime, endTime)
                mPresenter.queryHistoryForecast(startTime, endTime)
            }

        })

        // Paging requests from the rate card go to gradeComplete and are answered in
        // gradeCompleteSuccess. Its date changes go to the stage-statistics query and are answered
        // in onRecevieKeeperStageStatisticsInfo.
        borcvView.setLoadMoreListener(object : BusinessOpportunityRateCardView.LoadMoreListener {
            override fun loadMore(starTime: String, endTime: String, pageNum: Int, pageSize: Int, tableType: Int) {
                mPresenter.gradeComplete(starTime, endTime, pageNum, pageSize, tableType)
            }

            override fun onDateChange(starTime: String?, endTime: String?) {
                mPresenter.queryKeeperStageStatisticsInfo(starTime, endTime)
            }

        })


        fhafcvView.firstData()
        borcvView.firstData()
        bcrvRate.setTopTitle("商机转化率")
    }

    /**
     * This callback and the next three re-enable refresh and stop the refresh animation even when
     * model is null; only a non-null model is passed on to the card.
     */
    override fun queryHistoryForecastSuccess(model: NewHouseCollectHistoryForecast?) {
        mIsRefresh = true
        refreshlayout.finishRefresh()
        model?.let {
            fhafcvView.refreshTableInfo(it)
        }
    }


    override fun queryForecastSuccess(model: NewHouseCollectTodayForecast?) {
        mIsRefresh = true
        refreshlayout.finishRefresh()
        model?.let {
            fhafcvView.refreshForecastData(it)
        }
    }

    override fun queryFutureForecastSuccess(model: NewHouseCollectHistoryForecast?) {
        mIsRefresh = true
        refreshlayout.finishRefresh()
        model?.let {
            fhafcvView.refreshGradeLevelData(it)
        }

    }

    override fun gradeCompleteSuccess(model: GradeCompleteModel?) {
        mIsRefresh = true
        refreshlayout.finishRefresh()
        model?.let {
            borcvView.refreshData(model)
        }
    }

    override fun busConvertFunnelSuccess(model: BusoppConversionRateModel?) {

    }

    /**
     * Passes result to the stage view even when it is null. It neither touches mIsRefresh nor
     * finishes the refresh animation.
     */
    override fun onRecevieKeeperStageStatisticsInfo(result: KeeperStageStatisticsInfo?) {
        mRateStageView.setData(result)
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the card can be updated directly
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ModifyBusOppListCellGradeInfoEvent) {
        borcvView.refreshDataEventBus(event)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
