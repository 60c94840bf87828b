/*
 * Drives a filterable, sortable, paged list of business opportunities for the View2 screen.
 * fillStateList fills the headers and sort options, and addPopupViews then builds three drop-down
 * panels under them: a channel popup, a state filter and a sort list. So fillStateList must run
 * first, and addPopupViews must run before setTypeListener, initDataMananger or fillBusoppData,
 * which read its lateinit views. Every filter confirm, sort tap or channel message ends in
 * mView.onRefreshData(). fillBusoppData then turns the current filter state and sort code into a
 * JSON request and reports the parsed page, or a failure, back to the view.
 */
package com.gallera.housekeeperhire.busopp.followupbusopp

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.parser.handler.JsonConverter
import com.gallera.commonlib.ui.DropDownMenu
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.adapter.CheckItemStringAdapter
import com.gallera.housekeeperhire.fragment.busopplist.BusOppFilterOptions
import com.gallera.housekeeperhire.fragment.busopplist.BusOppStateView
import com.gallera.housekeeperhire.model.GetResblockByEmpOrBusiGroup
import com.gallera.housekeeperhire.model.NewBusinessBean
import com.gallera.housekeeperhire.utils.JsonPutUtils
import com.gallera.housekeeperhire.utils.OwnerRoleUtils
import com.gallera.housekeeperhire.view.ChannelFilterPopup
import com.gallera.housekeeperhire.view.OrgFilterPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FollowUpBusOppListPresenter(view: FollowUpBusOppListContract.View2) :
    BasePresenter2<FollowUpBusOppListContract.View2>(view),
    FollowUpBusOppListContract.Presenter {
    private var mBusoppPersonSelectView: OrgFilterPopup? = null
    /**
     * The lateinit views here are set only in addPopupViews, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStateViewWrapper: BusOppStateView

    private val mGetResblockByEmpOrBusiGroups: MutableList<GetResblockByEmpOrBusiGroup> = mutableListOf()
    private val mHeaders = ArrayList<String>()
    private lateinit var mResourceView: ListView
    private var mResourceList: List<String>? = null
    private var mResourceAdapter: CheckItemStringAdapter? = null
    private lateinit var mChannelView: ChannelFilterPopup
    /**
     * Sort code sent as orderingRule; it starts at "1", the value setUploadParams uses for its
     * first option and for its fallback.
     */
    private var mUploadOrder = "1"
    private var mRole: OwnerRoleUtils.RoleInfo? = null
    private var mQueryBizzLine: String? = null
    private var mQueryValue: String? = null
    private var mQueryType: String? = null
    private var mResBlockId: String? = null

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the presenter; addPopupViews passes it to ChannelFilterPopup. Code 1100 only
     * refreshes, 1101 sets the tab title from the "tabText" bundle entry, and 1102 resets the
     * title to the default channel header; both of the last two then refresh.
     */
    private val sHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1100 -> mView.onRefreshData()
                1101 -> {
                    val bundle = msg.data
                    // An empty or missing tabText falls back to "渠道", the same text as the first
                    // header added in fillStateList.
                    mView.setTabText(if (!HousekeeperUtils.isEmpty(bundle.getString("tabText"))) bundle.getString("tabText") else "渠道")
                    mView.onRefreshData()
                }
                1102 -> {
                    mView.setTabText("渠道")
                    mView.onRefreshData()
                }
                else -> {}
            }
        }
    }

    /**
     * Needs mStateViewWrapper from addPopupViews; it pushes the manager's filterList into the
     * state filter panel.
     */
    override fun initDataMananger(dataManager: BusOppAssemblyManager) {
        mStateViewWrapper.setViewByData(dataManager.filterList)
    }

    override fun addPopupViews(mDpHomeMenu: DropDownMenu, dropDownContentView: View) {
        mChannelView = ChannelFilterPopup(mView.mvpContext, sHandler)
        val rangeView = mChannelView.getRangeView()
        mChannelView.setRenewalOrNot(false)

        mStateViewWrapper = BusOppStateView.getInstance(mView.mvpContext)

        // Confirming the state filter only asks the view to refresh; fillBusoppData later reads
        // the new filter values from stateModel.
        mStateViewWrapper.setOnStateListener(object : BusOppStateView.OnConfirmListener {
            override fun onConfirm() {
                mView.onRefreshData()
            }
        })

        val stateView = mStateViewWrapper.stateView
        mResourceView = ListView(mView.mvpContext)
        // The adapter receives mResourceList as it is at this moment, so fillStateList has to
        // assign it beforehand; a later reassignment of the field does not reach this adapter.
        mResourceAdapter = CheckItemStringAdapter(mView.mvpContext, mResourceList)
        mResourceView.setDividerHeight(0)
        mResourceView.setAdapter(mResourceAdapter)

        // Panels are added in the same order as mHeaders: channel, filter, sort.
        val items: MutableList<View> = ArrayList<View>()
        items.add(rangeView)
        items.add(stateView)
        items.add(mResourceView)

        mDpHomeMenu.setDropDownMenu(mHeaders, items, dropDownContentView)
    }

    override fun setTypeListener() {
        mResourceView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                VdsAgent.onItemClick(this, parent, view, position, id)
                // Checks the tapped row and maps its label to a sort code; position indexes
                // mResourceList, the list the adapter was built with.
                mResourceAdapter!!.setCheckItem(position)
                //记录筛选参数
                setUploadParams(mResourceList!![position])
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }
        })

        mChannelView.setOnOrderItemClickListener(object : ChannelFilterPopup.OnOrderItemClickListener {
            override fun onOrderItemClickListener(
                position: Int,
                text: String?,
                orderAdapter: CheckItemStringAdapter
            ) {
                // Tapping an order item in the channel popup only checks it and refreshes;
                // mUploadOrder is left as it is.
                orderAdapter.setCheckItem(position)
                mView.onRefreshData()
            }
        })

    }

    /**
     * Builds the request from three sources: dataManager.builder for the page type and grouping,
     * the state panel's stateModel for states and date ranges, and presenter fields for the sort
     * order and resBlockId. Results reach the view through the callback, not through a return
     * value.
     */
    override fun fillBusoppData(
        showToast: Boolean,
        loadCount: Int,
        mPageSize: Int,
        mPageNum: Int,
        dataManager: BusOppAssemblyManager
    ) {
        val json = JSONObject()

        // The comparison puts the literal first, so a null pageType gives 0 and only "sfxq" gives
        // 1.
        if ("sfxq" == dataManager.builder.pageType) {
            json["comeFromForecastPage"] = 1
        } else {
            json["comeFromForecastPage"] = 0
        }
        json["keeperId"] = UserPreferences.getUser_account()
        json["cityCode"] = UserPreferences.getCityCode()
        val stateModel = mStateViewWrapper.stateModel
        JsonPutUtils.putNullValue(json, "trackState", stateModel.state)
        JsonPutUtils.putNullValue(json, "checkOrderStatus", stateModel.checkOrderStatus)
        JsonPutUtils.putNullValue(json, "hireContractStatus", stateModel.contrasctState)
        JsonPutUtils.putNullValue(json, "applyCancelStatus", stateModel.applyCancelStatus)

        JsonPutUtils.putNullValue(json, "profitGrade", stateModel.gainLevelState)
        JsonPutUtils.putNullValue(json, "keeperGrade", stateModel.keeperLevelState)
        JsonPutUtils.putNullValue(json, "predictSignStartTime", stateModel.lastEstimateStartDate)
        JsonPutUtils.putNullValue(json, "predictSignEndTime", stateModel.lastEstimateEndDate)

        // 排序
        json["orderingRule"] = mUploadOrder

        // Page numbers are sent as strings; for example, an mPageSize of 20 becomes "20".
        json["pageSize"] = mPageSize.toString() + ""
        json["pageNum"] = mPageNum.toString() + ""

        JsonPutUtils.putNullValue(json, "queryType", dataManager.builder.groupType)
        // queryBizzLine is sent as "rent" only when the group type is "city".
        if ("city" == dataManager.builder.groupType) {
            JsonPutUtils.putNullValue(json, "queryBizzLine", "rent")
        }
        JsonPutUtils.putNullValue(json, "queryValue", dataManager.builder.groupCode)
        if (mChannelView != null) {
            // secondSource is left out of the request when HousekeeperUtils.isEmpty reports the
            // popup's value as empty.
            if (!HousekeeperUtils.isEmpty(
                    mChannelView.secondSource
                )
            ) json["secondSource"] = mChannelView.secondSource
        }
        JsonPutUtils.putNullValue(json, "lastModifyStartDate", stateModel.lastModifyStartDate)
        JsonPutUtils.putNullValue(json, "lastModifyEndDate", stateModel.lastModifyEndDate)
        JsonPutUtils.putNullValue(json, "surveyOrderTimeStart", stateModel.surveyOrderTimeStart)
        JsonPutUtils.putNullValue(json, "surveyOrderTimeEnd", stateModel.surveyOrderTimeEnd)
        JsonPutUtils.putNullValue(json, "surveyTimeStart", stateModel.surveyTimeStart)
        JsonPutUtils.putNullValue(json, "surveyTimeEnd", stateModel.surveyTimeEnd)
        JsonPutUtils.putNullValue(json, "createTimeStart", stateModel.createTimeStart)
        JsonPutUtils.putNullValue(json, "createTimeEnd", stateModel.createTimeEnd)
        JsonPutUtils.putNullValue(json, "signTimeStart", stateModel.signTimeStart)
        JsonPutUtils.putNullValue(json, "signTimeEnd", stateModel.signTimeEnd)
        JsonPutUtils.putNullValue(json, "resBlockId", mResBlockId)
        JsonPutUtils.putNullValue(json, "sampleRoomTimeStart", stateModel.sampleRoomTimeStart)
        JsonPutUtils.putNullValue(json, "sampleRoomTimeEnd", stateModel.sampleRoomTimeEnd)
        JsonPutUtils.putNullValue(json, "tipsMark", stateModel.remarkState)
        JsonPutUtils.putNullValue(json, "bedroom", stateModel.beforeRoomNumState)
        JsonPutUtils.putNullValue(
            json,
            "decorateType",
            stateModel.decorationDegreeState
        )
        JsonPutUtils.putNullValue(json, "interviewStatus", stateModel.interviewStatus)
        JsonPutUtils.putNullValue(json, "accurateStartTime", stateModel.accurateStartTime)
        JsonPutUtils.putNullValue(json, "accurateEndTime", stateModel.accurateEndTime)
        JsonPutUtils.putNullValue(
            json,
            "measureCompleteStartTime",
            stateModel.measureCompleteStartTime
        )
        JsonPutUtils.putNullValue(
            json,
            "measureCompleteEndTime",
            stateModel.measureCompleteEndTime
        )
        JsonPutUtils.putNullValue(json, "sendReportType", stateModel.sendReportType)
        JsonPutUtils.putNullValue(json, "interviewAppraisalStatus", stateModel.programReview)

        // The raw response goes through BiweeklyCleanResponseHandler and ResponseParser2 and
        // reaches the callback as a NewBusinessBean.
        val handler: JsonConverter<*> = BiweeklyCleanResponseHandler()

        val parser: ResponseParser<NewBusinessBean> = ResponseParser2<NewBusinessBean>(NewBusinessBean::class.java, handler)

        GateWayService.requestGateWayService(
            mView.mvpContext,
            ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/listBusOpp",
            json,
            object : ContextCallback<NewBusinessBean>(mView.mvpContext, parser) {
                // Both callbacks run the base ContextCallback handling first and then forward to
                // the view; showToast and loadCount pass through untouched.
                override fun onSuccess(code: Int, result: NewBusinessBean) {
                    super.onSuccess(code, result)
                    mView.fillBusoppDataSuccess(result, showToast, loadCount)
                }

                public override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    mView.fillBusoppDataErr()
                }
            })
    }

    /**
     * Appends the three header labels, so calling this twice leaves six headers. A null mRole
     * counts as not super when the sort options are chosen.
     */
    override fun fillStateList() {
        mHeaders.add("渠道")
        mHeaders.add("筛选")
        mHeaders.add("排序")
        mResourceList = BusOppFilterOptions.getResourceData(mRole?.isSuper?: false)
    }

    //设置排序上行字段
    private fun setUploadParams(params: String) {
        // An exact label match picks the code; for example, "创建时间从后到前" gives "3", and any other
        // label falls back to "1". The refresh comes after the assignment, so a reload triggered
        // by it already sees the new code.
        when (params) {
            "综合排序" -> mUploadOrder = "1"
            "创建时间从前到后" -> mUploadOrder = "2"
            "创建时间从后到前" -> mUploadOrder = "3"
            "系统评级从高到低" -> mUploadOrder = "5"
            "管家评级从高到低" -> mUploadOrder = "6"
            else -> mUploadOrder = "1"
        }
        //筛选结果刷新列表
        mView.onRefreshData()
    }
}
