/*
 * Presents a housekeeper's business-opportunity list with a drop-down filter bar: it builds the
 * building list, channel, state-filter and sort views, shows one at a time inside a single shared
 * PopupWindow, and turns the chosen filters into a paged listBusOpp request. The choices live in
 * presenter fields (mResBlockId, mUploadOrder) and inside the state and channel views, and most
 * selections end by dismissing the popup and asking the view to refresh. Building names come from
 * a second gateway request, and its results are kept index-aligned with the displayed list.
 * initOptionViews must run before setTypeListener and fillBusoppData, which dereference its views
 * with !!.
 */
package com.gallera.housekeeperowner.hire.fragment.busopp.housekeeper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.prefs.ApiUrls
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.http.ToastCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.adapter.CheckItemStringAdapter
import com.gallera.housekeeperhire.fragment.busopplist.BusOppStateView
import com.gallera.housekeeperhire.model.GetResblockByEmpOrBusiGroup
import com.gallera.housekeeperhire.model.GetResblockByEmpOrBusiGroupResponse
import com.gallera.housekeeperhire.model.NewBusinessBean
import com.gallera.housekeeperhire.utils.JsonPutUtils
import com.gallera.housekeeperhire.view.BusOppChannelView
import com.gallera.housekeeperhire.view.OrgFilterPopup
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.hire.fragment.busopp.housekeeper.BusOppContract.BusOppPresenterContract
import com.gallera.housekeeperowner.hire.fragment.busopp.housekeeper.BusOppContract.BusOppView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 管家端-商机列表
 */
class OwnerBusOppHousekeeperPresenter(view: BusOppView) :
    BasePresenter2<BusOppView>(view), BusOppPresenterContract {
    /**
     * List of building names shown in the village drop-down; its adapter marks one row as checked.
     */
    private var mVillageView: ListView? = null
    private var mVillageAdapter: CheckItemStringAdapter? = null
    /**
     * Row 0 is the all-buildings entry added by fillStateList, and fetched names follow in
     * response order, so row n corresponds to mGetResblockByEmpOrBusiGroups[n - 1].
     */
    private val mVillageList: MutableList<String> = ArrayList()
    private var mResourceView: ListView? = null
    private var mResourceAdapter: CheckItemStringAdapter? = null
    /**
     * Sort labels, created by fillStateList; a row's text is mapped to an order code by
     * setUploadParams.
     */
    private var mResourceList: MutableList<String>? = null

    /**
     * One popup is reused for every filter type; showPopupWindow swaps which view sits in its
     * content frame.
     */
    private var mScreenPopupWindow: PopupWindow? = null

    private var mBusoppPersonSelectView: OrgFilterPopup? = null
    private var mStateViewWrapper: BusOppStateView? = null

    private var mBusOppChannelView: BusOppChannelView? = null


    /**
     * Order code sent as orderingRule; it starts as "1", the same code the first sort label and
     * unknown labels map to.
     */
    private var mUploadOrder = "1"
    /**
     * The four tab titles in the same order as the type keys village, channel, screen and sort
     * that showPopupWindow handles.
     */
    private var mHeaders: MutableList<String>? = null

    /**
     * Raw building records behind the village rows, used to look up the resblockId of a tapped
     * row.
     */
    private val mGetResblockByEmpOrBusiGroups: MutableList<GetResblockByEmpOrBusiGroup> =
            ArrayList()

    /**
     * Null until a village row is tapped; the all-buildings row then sets it to an empty string
     * rather than null.
     */
    private var mResBlockId: String? = null
    private var mQueryType: String? = null
    private var mQueryValue: String? = null

    /**
     * Builds every filter view once, sharing the popup created first, so later calls to
     * showPopupWindow only attach existing views.
     */
    fun initOptionViews() {
        initPopUpWindow()
        mVillageView = ListView(mView.mvpContext)
        mVillageAdapter = CheckItemStringAdapter(mView.mvpContext, mVillageList)
        mVillageView?.dividerHeight = 0
        mVillageView?.adapter = mVillageAdapter

        mBusOppChannelView = BusOppChannelView(mView.mvpContext)
        //监听渠道回调
        mBusOppChannelView?.mOnSelectChannelResultListener = (object : BusOppChannelView.ChannelSelectListener {
            override fun onConfirm(tabText: String) {
                mView.setTabText(tabText)
                mView.onRefreshData()
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow?.dismiss()
                }
            }

            override fun onCancel(tabText: String) {
                mView.setTabText(tabText)
                mView.onRefreshData()
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow?.dismiss()
                }
            }

        })

        // The state view owns the filter model that fillBusoppData reads, so the request always
        // reflects whatever this instance last held.
        mStateViewWrapper = BusOppStateView.getInstance(mView.mvpContext, true)

        mStateViewWrapper?.setOnStateListener(object : BusOppStateView.OnConfirmListener {
            override fun onConfirm() {
                mView.onRefreshData()
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow?.dismiss()
                }
            }

        })


        mResourceView = ListView(mView.mvpContext)
        // The adapter receives mResourceList as it stands at this moment, so the sort rows depend
        // on fillStateList having run before this line.
        mResourceAdapter = CheckItemStringAdapter(mView.mvpContext, mResourceList)
        mResourceView?.dividerHeight = 0
        mResourceView?.adapter = mResourceAdapter
    }

    /**
     * Inflates the shared frame; the tap handler on the empty area below the content closes the
     * popup.
     */
    fun initPopUpWindow() {
        val contentView = LayoutInflater.from(mView.mvpContext)
                .inflate(R.layout.fragment_hire_busopp_list_head_layout, null, false)
        val mTvEmpty = contentView.findViewById<View>(R.id.tv_bus_opp_pop_empty)
        mTvEmpty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow!!.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mScreenPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Focusable with a transparent background drawable so the popup takes key and back events
        // while the screen beneath stays visible; outside touches do not dismiss it.
        mScreenPopupWindow?.isFocusable = true
        mScreenPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        mScreenPopupWindow?.isOutsideTouchable = false
    }

    fun showPopupWindow(type: String?, screenView: View?) {
        if (mScreenPopupWindow != null) {
            val contentViewGroup = mScreenPopupWindow?.contentView?.findViewById<FrameLayout>(R.id.fl_bus_opp_pop_content)
            // A View can have only one parent, so the previous filter view is detached before
            // another is added; without this, re-adding a view that is still attached would throw.
            contentViewGroup?.removeAllViews()
            // An unrecognised type leaves the frame empty, yet the popup is still shown below
            // screenView.
            when (type) {
                "village" -> contentViewGroup?.addView(mVillageView)
                "channel" -> contentViewGroup?.addView(mBusOppChannelView)
                "screen" -> {
                    contentViewGroup?.addView(mStateViewWrapper?.stateView)
                }
                "sort" -> {
                    contentViewGroup?.addView(mResourceView)
                }
                else -> {
                }
            }
            mScreenPopupWindow?.showAsDropDown(screenView)
        }

    }

    /**
     * Item listeners are attached to views created by initOptionViews; the !! calls throw if that
     * has not run.
     */
    fun setTypeListener() {
        mVillageView!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                VdsAgent.onItemClick(this, parent, view, position, id)
                // Position 0 is the all-buildings row and clears the filter; position 3, for
                // example, reads mGetResblockByEmpOrBusiGroups[2].
                mResBlockId = if (position > 0) {
                    mGetResblockByEmpOrBusiGroups[position - 1].resblockId
                } else {
                    ""
                }

                mVillageAdapter!!.setCheckItem(position)
                mView.onSelectVillageView(mVillageList[position])
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow!!.dismiss()
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }
        }

        mResourceView!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                VdsAgent.onItemClick(this, parent, view, position, id)
                // Marks the row, then stores its order code and refreshes through setUploadParams
                // before the popup closes.
                mResourceAdapter!!.setCheckItem(position)
                setUploadParams(mResourceList!![position])
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow!!.dismiss()
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }
        }


    }

    /**
     * Maps a sort label to an order code: the labels at rows 0 to 4 give 1, 2, 3, 5 and 6, and any
     * other text falls back to 1; the list then refreshes with the new code.
     */
    private fun setUploadParams(text: String) {
        when (text) {
            "综合排序" -> mUploadOrder = "1"
            "创建时间从前到后" -> mUploadOrder = "2"
            "创建时间从后到前" -> mUploadOrder = "3"
            "系统评级从高到低" -> mUploadOrder = "5"
            "管家评级从高到低" -> mUploadOrder = "6"
            else -> mUploadOrder = "1"
        }
        mView.onRefreshData()
    }


    /**
     * Fills the static tab and sort lists, seeds the all-buildings row, and then starts the
     * building fetch asynchronously.
     */
    fun fillStateList() {
        mHeaders = ArrayList()
        mHeaders?.add("楼盘")
        mHeaders?.add("渠道")
        mHeaders?.add("筛选")
        mHeaders?.add("排序")

        mResourceList = ArrayList()
        mResourceList?.add("综合排序")
        mResourceList?.add("创建时间从前到后")
        mResourceList?.add("创建时间从后到前")
        mResourceList?.add("系统评级从高到低")
        mResourceList?.add("管家评级从高到低")

        // Must be added before getVillageData appends names so that row 0 stays the all-buildings
        // entry.
        mVillageList.add("全部楼盘")
        getVillageData()
    }

    /**
     * Requests the buildings for the logged-in account with bizType bizlist; on a non-empty result
     * it appends records and names in the same order, keeping row n and record n - 1 aligned.
     */
    fun getVillageData() {
        val json = JSONObject()
        json["keeperId"] = UserPreferences.getUser_account()
        json["bizType"] = "bizlist"
        GateWayService.requestGateWayService(mView.mvpContext,
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/resblock/getResblockByEmpOrBusiGroup", json,
                object : ToastCallback<GetResblockByEmpOrBusiGroupResponse>(ResponseParser2(GetResblockByEmpOrBusiGroupResponse::class.java, BiweeklyCleanResponseHandler())) {
                    override fun onSuccess(code: Int, result: GetResblockByEmpOrBusiGroupResponse?) {
                        super.onSuccess(code, result)
                        // A null or empty building list changes nothing, leaving only the
                        // all-buildings row.
                        if (result?.resblockList != null && result.resblockList.isNotEmpty()) {
                            // Results are appended after any existing entries; nothing here clears
                            // either list first.
                            mGetResblockByEmpOrBusiGroups.addAll(result.resblockList)
                            for (getResblockByEmpOrBusiGroup in result.resblockList) {
                                mVillageList.add(getResblockByEmpOrBusiGroup.resblockName)
                            }
                            // The adapter copies the list, so the shown list takes a new one.
                            mVillageAdapter = CheckItemStringAdapter(mView.mvpContext, mVillageList)
                            mVillageView?.adapter = mVillageAdapter
                        }
                    }
                })
    }


    /**
     * Builds the listing request from the account, city, sort code, page values, selected
     * building, channel and every field of the state model, then hands the parsed page back to the
     * view.
     */
    fun fillBusoppData(isShowToast: Boolean, loadCountThis: Int, pageSize: Int, pageNum: Int) {
        val json = JSONObject()
        json["keeperId"] = UserPreferences.getUser_account()
        json["cityCode"] = UserPreferences.getCityCode()

        // Throws if initOptionViews has not created the state view yet.
        val stateModel = mStateViewWrapper!!.stateModel
        JsonPutUtils.putNullValue(json, "trackState", stateModel.state)
        JsonPutUtils.putNullValue(json, "checkOrderStatus", stateModel.checkOrderStatus)
        JsonPutUtils.putNullValue(json, "hireContractStatus", stateModel.contrasctState)
        JsonPutUtils.putNullValue(json, "applyCancelStatus", stateModel.applyCancelStatus)
        JsonPutUtils.putNullValue(json, "profitGrade", stateModel.gainLevelState)
        JsonPutUtils.putNullValue(json, "keeperGrade", stateModel.keeperLevelState)
        JsonPutUtils.putNullValue(json, "predictSignStartTime", stateModel.lastEstimateStartDate)
        JsonPutUtils.putNullValue(json, "predictSignEndTime", stateModel.lastEstimateEndDate)
        json["orderingRule"] = mUploadOrder
        // Page size and number are sent as strings, for example pageSize 20 and pageNum 1 become
        // "20" and "1".
        json["pageSize"] = pageSize.toString()
        json["pageNum"] = pageNum.toString()
        JsonPutUtils.putNullValue(json, "queryType", mQueryType)
        JsonPutUtils.putNullValue(json, "queryValue", mQueryValue)
        // secondSource is added only when the channel view reports a non-empty value, so with no
        // channel chosen the key is left out entirely.
        if (mBusOppChannelView != null && !HousekeeperUtils.isEmpty(mBusOppChannelView!!.getSecondSource())) {
            json["secondSource"] = mBusOppChannelView!!.getSecondSource()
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
        JsonPutUtils.putNullValue(json, "decorateType", stateModel.decorationDegreeState)
        JsonPutUtils.putNullValue(json, "interviewStatus", stateModel.interviewStatus)
        JsonPutUtils.putNullValue(json, "accurateStartTime", stateModel.accurateStartTime)
        JsonPutUtils.putNullValue(json, "accurateEndTime", stateModel.accurateEndTime)
        JsonPutUtils.putNullValue(json, "measureCompleteStartTime", stateModel.measureCompleteStartTime)
        JsonPutUtils.putNullValue(json, "measureCompleteEndTime", stateModel.measureCompleteEndTime)
        JsonPutUtils.putNullValue(json, "sendReportType", stateModel.sendReportType)
        JsonPutUtils.putNullValue(json, "interviewAppraisalStatus", stateModel.programReview)
        JsonPutUtils.putNullValue(json, "ownerSignStartTime", stateModel.ownerSignStartTime)
        JsonPutUtils.putNullValue(json, "ownerSignEndTime", stateModel.ownerSignEndTime)
        GateWayService.requestGateWayService(mView.mvpContext,
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/listBusOpp",
                json, object : ContextCallback<NewBusinessBean>(mView.mvpContext,
                ResponseParser2(NewBusinessBean::class.java, BiweeklyCleanResponseHandler())) {
            // isShowToast and loadCountThis are passed back unchanged so the view can tell how
            // this page should be merged and whether to toast.
            override fun onSuccess(code: Int, result: NewBusinessBean) {
                super.onSuccess(code, result)
                mView.fillBusoppDataSuccess(result, isShowToast, loadCountThis)
            }

            // After the base callback's own failure handling, the view is told the load failed so
            // it can end its loading state.
            override fun onFailure(e: Throwable) {
                super.onFailure(e)
                mView.fillBusoppDataErr()
            }
        })
    }


}
