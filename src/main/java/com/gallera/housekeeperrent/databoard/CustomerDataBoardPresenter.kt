/*
 * Drives a customer data board screen. It loads a row of period tabs, then, for the chosen period,
 * requests three sections: a customer classification, a management target and an organization
 * comparison table. It pushes each result to the view and records tracking events. setIntentParam
 * and both init*Adapter methods must run before getCustomerDataBoardTab, because its response and
 * the later responses use the lateinit adapters and stored RecyclerViews. Picking a tab, either
 * from the server's selected flag or by a click, sets mCycleType and calls refreshData. The three
 * section requests do nothing while mCycleType is empty.
 */
package com.gallera.housekeeperrent.databoard

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.CustomerClassifyBean
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabListBean
import com.gallera.housekeeperrent.bean.CustomerDataBoardTableBean
import com.gallera.housekeeperrent.bean.CustomerDataManageOrgDiffBean
import com.gallera.housekeeperrent.bean.EchoPopBean
import com.gallera.housekeeperrent.bean.ManageTargetBean
import com.gallera.housekeeperrent.bean.TitleTipsBean
import com.gallera.housekeeperrent.databoard.CustomerDataBoardContract.CustomerDataBoardView
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject

class CustomerDataBoardPresenter(view: CustomerDataBoardView?) : BasePresenter2<CustomerDataBoardView>(view),CustomerDataBoardContract.CustomerDataBoardPresenter {
    /**
     * Stores a non-null title tips result through DataBoardTipsUtils and ignores a null one;
     * errors get only the base callback's handling, since onError is not overridden.
     */
    class TitleTipsCallback : ApiResultCallback<TitleTipsBean>() {
        override fun onNext(result: TitleTipsBean?) {
            result?.let {
                DataBoardTipsUtils.saveTips(it)
            }
        }
    }

    /**
     * Assigned in the init methods; touching one before its init method ran throws
     * UninitializedPropertyAccessException, for example when a response arrives first.
     */
    private lateinit var mTabAdapter: CustomerDataBoardTabAdapter
    private lateinit var mLeftAdapter: CustomerDataBoardLeftAdapter
    private lateinit var mTopAdapter: CustomerDataBoardTopAdapter
    private lateinit var mContentAdapter: CustomerDataBoardContentAdapter

    /**
     * Kept so responses can set layout managers later, because their span counts depend on how
     * many items the server returns.
     */
    private var mRvTab: RecyclerView? = null
    private var mRvContent: RecyclerView? = null

    /**
     * Request filters come from setIntentParam and are reused unchanged by every section request
     * and by startCustomerRankingListActivity.
     */
    private var mCityCode: String? = ""
    private var mOrgCode: String? = ""
    private var mOrgLevel: String? = ""
    /**
     * Empty until a tab is selected; the three section requests return early while it is empty.
     */
    private var mCycleType: String? = ""
    /**
     * Forwarded to the drill-down board when a left-column row is opened.
     */
    private var mSelectPageValue: String? = ""
    /**
     * 保存用户选择的TAB
     */
    private var mTabValue: String? = ""

    override fun setIntentParam(cityCode: String?, orgCode: String?, orgLevel: String?) {
        mCityCode = cityCode
        mOrgCode = orgCode
        mOrgLevel = orgLevel
    }

    fun initTabAdapter(rvTab: RecyclerView?) {
        mRvTab = rvTab
        mTabAdapter = CustomerDataBoardTabAdapter(R.layout.item_customer_data_board_tab)
        mRvTab?.adapter = mTabAdapter
        // A click on the already selected tab returns with no refresh or tracking. Otherwise each
        // row's flag is rewritten and redrawn, and the one match updates the three fields, tracks
        // and refreshes once. Example: tabs JR, MR, BX and a click at position 1 give mCycleType
        // "MR", the event label "tomorrow" and one refreshData call.
        mTabAdapter.setOnItemClickListener { adapter, _, position ->
            val data = mTabAdapter.data
            val bean = data[position]
            if (bean.isSelected) {
                return@setOnItemClickListener
            }
            data.forEachIndexed { index, bean ->
                bean.isSelected = position == index
                adapter.notifyItemChanged(index)
                //更新接口请求参数
                if (bean.isSelected) {
                    mCycleType = bean.value
                    mSelectPageValue = bean.value
                    mTabValue = bean.value
                    //埋点
                    trackTab(bean.value)
                    //刷新数据
                    refreshData()
                }
            }
        }
    }

    private fun trackTab(tab: String) {
        // Maps a tab code to its event label; any unknown code gives an empty label.
        val timetab = when (tab) {
            "JR" -> {
                "today"
            }
            "MR" -> {
                "tomorrow"
            }
            "BX" -> {
                "ThisWeek"
            }
            "XZ" -> {
                "nextweek"
            }
            "BY" -> {
                "Thismonth"
            }
            else -> ""
        }
        val json = JSONObject()
        json.put("timetab", timetab)
        TrackManager.trackEvent("forecast_timetab",json)
    }

    /**
     * Reads mTabValue, which only a tab click sets. Until the user clicks a tab, timetab is
     * therefore "", even after the server preselected one.
     */
    fun trackRank(rank:String) {
        val timetab = when (mTabValue) {
            "JR" -> {
                "today"
            }
            "MR" -> {
                "tomorrow"
            }
            "BX" -> {
                "ThisWeek"
            }
            "XZ" -> {
                "nextweek"
            }
            "BY" -> {
                "Thismonth"
            }
            else -> ""
        }
        val json = JSONObject()
        json.put("rankinglist", rank)
        json.put("timetab", timetab)
        TrackManager.trackEvent("forecast_rankingList",json)
    }

    /**
     * Same period label lookup as trackRank, sent with the tapped tourist source under its own
     * event name.
     */
    fun trackTouristsource(touristsource:String) {
        val timetab = when (mTabValue) {
            "JR" -> {
                "today"
            }
            "MR" -> {
                "tomorrow"
            }
            "BX" -> {
                "ThisWeek"
            }
            "XZ" -> {
                "nextweek"
            }
            "BY" -> {
                "Thismonth"
            }
            else -> ""
        }
        val json = JSONObject()
        json.put("touristsource", touristsource)
        json.put("timetab", timetab)
        TrackManager.trackEvent("forecast_clickcustomer",json)
    }

    /**
     * Sent after a left-column row opens a drill-down board.
     */
    private fun trackRihCustomer() {
        val timetab = when (mTabValue) {
            "JR" -> {
                "today"
            }
            "MR" -> {
                "tomorrow"
            }
            "BX" -> {
                "ThisWeek"
            }
            "XZ" -> {
                "nextweek"
            }
            "BY" -> {
                "Thismonth"
            }
            else -> ""
        }
        val json = JSONObject()
        json.put("timetab", timetab)
        TrackManager.trackEvent("rihcustomer",json)
    }

    /**
     * Only the left and top lists get layout managers here. The content grid gets its layout
     * manager in handleManageOrgDiffData, since its column count equals the header count.
     */
    fun initManageOrgAdapter(rvLeftTitle: RecyclerView?, rvTopTitle: RecyclerView?, rvContent: RecyclerView?) {
        mRvContent = rvContent
        mLeftAdapter = CustomerDataBoardLeftAdapter(R.layout.item_customer_data_board_left_title)
        mTopAdapter = CustomerDataBoardTopAdapter(R.layout.item_customer_data_board_title_top)
        mContentAdapter = CustomerDataBoardContentAdapter(R.layout.item_customer_data_board_content)
        rvLeftTitle?.layoutManager = LinearLayoutManager(mView.mvpContext)
        rvLeftTitle?.adapter = mLeftAdapter
        rvTopTitle?.layoutManager = LinearLayoutManager(mView.mvpContext, RecyclerView.HORIZONTAL, false)
        rvTopTitle?.adapter = mTopAdapter
        // The left list also holds the header cell at position 0. Only a row whose isJump is "1"
        // opens a nested board for that row's org and city, titled with its text, with the current
        // page value; the tracking event is sent after that.
        mLeftAdapter.setOnItemClickListener { adapter, _, position ->
            val list = mLeftAdapter.data
            val bean = list[position] as CustomerDataBoardTableBean
            if ("1"== bean.isJump) {
                val bundle = Bundle()
                bundle.putString("orgCode", bean.orgCode)
                bundle.putString("orgLevel", bean.orgLevel)
                bundle.putString("cityCode", bean.cityCode)
                bundle.putString("title", bean.text)
                bundle.putString("selectPageValue", mSelectPageValue)
                ActivityRouter.open(mView.mvpContext,
                        "zaldevexCustomer://lookhouse/CustomerDataBoardActivity"
                        , bundle)
                trackRihCustomer()
            }
        }
    }

    /**
     * The grid span equals the tab count, so all tabs fit one row. Each item flagged selected sets
     * the filters and refreshes, so several flagged items trigger several refreshes and the last
     * one wins. If no item is flagged, no section data loads.
     */
    override fun getCustomerDataBoardTab(selectPageValue: String?) {
        val params = com.alibaba.fastjson.JSONObject()
        params["pageName"] = "home"
        params["selectPageValue"] = selectPageValue
        val api = getService(HouseRentOrderApi::class.java)
        getResponse(api.getCustomerDataBoardTab(params), object : ApiResultCallback<CustomerDataBoardTabListBean>() {
            override fun onNext(result: CustomerDataBoardTabListBean?) {
                result?.apply {
                    title?.also {
                        // coerceAtLeast(1) keeps the span valid for an empty tab list; 0 tabs
                        // gives span 1, and 5 tabs give span 5.
                        val grid = GridLayoutManager(mView.mvpContext, it.size.coerceAtLeast(1))
                        mRvTab?.layoutManager = grid
                        mTabAdapter.setNewInstance(it.toMutableList())
                        it.forEach { item ->
                            if (item.isSelected) {
                                mCycleType = item.value
                                mSelectPageValue = item.value
                                //刷新数据
                                refreshData()
                                //埋点
                                trackTab(item.value)
                            }
                        }
                    }
                }
            }
        }, true)
    }

    /**
     * Uses timeLevel and keeperId as key names, while the classification request uses cycleType
     * and empId for the same values.
     */
    override fun getManageTarget() {
        if (TextUtils.isEmpty(mCycleType)) {
            return
        }
        val params = com.alibaba.fastjson.JSONObject()
        params["orgCode"] = mOrgCode
        params["orgLevel"] = mOrgLevel
        params["timeLevel"] = mCycleType
        params["cityCode"] = mCityCode
        params["keeperId"] = UserPreferences.getUser_account()
        val api = getService(HouseRentOrderApi::class.java)
        getResponse(api.getManageTarget(params), object : ApiResultCallback<ManageTargetBean>() {
            override fun onNext(result: ManageTargetBean?) {
                // A null result hides the section instead of leaving stale data shown.
                mView.setManageTargetVisible(result != null)
                result?.also {
                    mView.setManageTargetData(it)
                }
                mView.finishRefresh()
            }

            // On failure the refresh indicator still stops and the section is hidden.
            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView.finishRefresh()
                mView.setManageTargetVisible(false)
            }
        })
    }

    /**
     * Starts three independent requests. Each calls finishRefresh when it ends, so the view may
     * see up to three calls, in any order.
     */
    fun refreshData() {
        getCustomerDataBoardClassify()
        getManageTarget()
        getManageOrgDiff()
    }

    /**
     * Same guard and filters as getManageTarget, sent under the classification endpoint's own key
     * names.
     */
    override fun getCustomerDataBoardClassify() {
        if (TextUtils.isEmpty(mCycleType)) {
            return
        }
        val params = com.alibaba.fastjson.JSONObject()
        params["orgCode"] = mOrgCode
        params["orgLevel"] = mOrgLevel
        params["cycleType"] = mCycleType
        params["cityCode"] = mCityCode
        params["empId"] = UserPreferences.getUser_account()
        val api = getService(HouseRentOrderApi::class.java)
        getResponse(api.getCustomerDataBoardClassify(params), object : ApiResultCallback<CustomerClassifyBean>() {
            override fun onNext(result: CustomerClassifyBean?) {
                mView.setManageResourceVisible(result != null)
                result?.also {
                    mView.setCustomerDataBoardClassifyView(it)
                }
                mView.finishRefresh()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView.finishRefresh()
                mView.setManageResourceVisible(false)
            }
        })
    }

    /**
     * Unlike the other two section requests, this one passes true as getResponse's third argument,
     * as the tab request does.
     */
    override fun getManageOrgDiff() {
        if (TextUtils.isEmpty(mCycleType)) {
            return
        }
        val params = com.alibaba.fastjson.JSONObject()
        params["orgCode"] = mOrgCode
        params["orgLevel"] = mOrgLevel
        params["timeLevel"] = mCycleType
        params["cityCode"] = mCityCode
        params["keeperId"] = UserPreferences.getUser_account()
        val api = getService(HouseRentOrderApi::class.java)
        getResponse(api.getManageOrgDiff(params), object : ApiResultCallback<CustomerDataManageOrgDiffBean>() {
            override fun onNext(result: CustomerDataManageOrgDiffBean?) {
                mView.setManageOrgVisible(result != null)
                result?.also {
                    handleManageOrgDiffData(it)
                    // The three last*Org values go to the view as the table hint.
                    mView.setManageOrgDiffHintData(it.lastOneOrg, it.lastTwoOrg, it.lastThreeOrg)
                }
                mView.finishRefresh()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView.finishRefresh()
                mView.setManageOrgVisible(false)
            }
        }, true)
    }

    /**
     * Results are stored by TitleTipsCallback, not shown directly.
     */
    override fun getTitleTips() {
        val param = com.alibaba.fastjson.JSONObject()
        param["keeperId"] = UserPreferences.getUser_account()
        val api = getService(HouseRentOrderApi::class.java)
        getResponse(api.getTitleTips(param), TitleTipsCallback(), true)
    }

    /**
     * The pop is shown only when the response has pop set; a null response or false does nothing.
     */
    override fun getEchoPop() {
        val param = com.alibaba.fastjson.JSONObject()
        param["keeperId"] = UserPreferences.getUser_account()
        val api = getService(HouseRentOrderApi::class.java)
        getResponse(api.getEchoPop(param), object : ApiResultCallback<EchoPopBean>() {
            override fun onNext(echoPopBean: EchoPopBean?) {
                echoPopBean?.let {
                    if (it.pop) {
                        (view as CustomerDataBoardView).showEchoPop()
                    }
                }
            }
        },false)
    }

    /**
     * Splits a server table into a frozen left column, a top header row and a body. The first
     * header cell and each row's first cell go to the left column, the remaining header cells go
     * to the top, and the remaining row cells go into the body row by row. Example: header [Org,
     * A, B] and rows [[X,1,2],[Y,3,4]] give left [Org,X,Y], top [A,B] and body [1,2,3,4] in two
     * columns.
     */
    private fun handleManageOrgDiffData(bean: CustomerDataManageOrgDiffBean) {
        val titleData = bean.titleData
        val contentData = bean.contentData
        val leftList = mutableListOf<CustomerDataBoardTableBean>()
        val titleList = mutableListOf<CustomerDataBoardTableBean>()
        val contentList = mutableListOf<CustomerDataBoardTableBean>()
        //处理表头数据
        titleData?.forEachIndexed { index, titleDatum ->
            if (index == 0) {
                leftList.add(titleDatum)
            } else {
                titleList.add(titleDatum)
            }
        }
        //处理列表数据
        contentData?.forEach { rowDatum ->
            rowDatum.forEachIndexed { colIndex, colContent ->
                if (colIndex == 0) {
                    leftList.add(colContent)
                } else {
                    contentList.add(colContent)
                }
            }
        }
        // The body's column count is the header count minus the first cell, at least 1. Cells line
        // up under their headers only when every row has as many cells as the header.
        mRvContent?.layoutManager = GridLayoutManager(mView.mvpContext, titleList.size.coerceAtLeast(1))
        mRvContent?.adapter = mContentAdapter
        mLeftAdapter.setNewInstance(leftList)
        mTopAdapter.setNewInstance(titleList)
        mContentAdapter.setNewInstance(contentList)
    }

    companion object {
        const val CUSTOMER_RANK = "customerRank"
        const val OBJECTIVE_RANK = "objectiveRank"
    }

    /**
     * Opens the ranking list with the current filters plus the caller's tab and page value; it
     * does not read mSelectPageValue.
     */
    fun startCustomerRankingListActivity(tab: String?, selectPageValue: String?) {
        val bundle = Bundle()
        bundle.putString("orgCode", mOrgCode)
        bundle.putString("orgLevel", mOrgLevel)
        bundle.putString("cycleType", mCycleType)
        bundle.putString("cityCode", mCityCode)
        bundle.putString("tab", tab)
        bundle.putString("selectPageValue", selectPageValue)
        ActivityRouter.open(mView.mvpContext,
                "zaldevexCustomer://lookhouse/CustomerRankingListActivity"
                , bundle)
    }
}
