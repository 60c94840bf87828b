/*
 * Presenter for the personal schedule tab. It requests theme days, category and state options,
 * quick-select chips, group data, trip counts and ranking data, and passes each result to the view
 * through ScheduleFragmentView callbacks. Its main job is one paged list adapter shared by two
 * feeds: the important-trip feed (loadType 0) and the all-trips feed (loadType 1). The all-trips
 * feed is filtered by up to three category levels and a state, chosen in popup windows or through
 * quick-select chips. Refresh methods set loadType and reset mCurrentPage to 1 before requesting,
 * and each response is dropped if loadType has changed since. Item and button clicks turn route
 * data into router launches, phone calls or token-carrying web pages.
 */
package com.gallera.housekeeperschedule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.appbar.AppBarLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.config.AppConfig
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.ViewHelper
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleListAdapter
import com.gallera.housekeeperschedule.adapter.ScheduleMyThemeWeekAdapter
import com.gallera.housekeeperschedule.api.ScheduleApi
import com.gallera.housekeeperschedule.fragment.ScheduleFragmentContract.ScheduleFragmentPresenterContract
import com.gallera.housekeeperschedule.fragment.ScheduleFragmentContract.ScheduleFragmentView
import com.gallera.housekeeperschedule.model.ButtonListBean
import com.gallera.housekeeperschedule.model.GroupDataBean
import com.gallera.housekeeperschedule.model.IsCanClickBean
import com.gallera.housekeeperschedule.model.RankFiltersBean
import com.gallera.housekeeperschedule.model.RankTargetsBean
import com.gallera.housekeeperschedule.model.RouteBean
import com.gallera.housekeeperschedule.model.ScheduleAllBean
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.gallera.housekeeperschedule.model.ThemeDayBean
import com.gallera.housekeeperschedule.model.TripImportantBean
import com.gallera.housekeeperschedule.model.TripNumBean
import com.gallera.housekeeperschedule.views.ScheduleFinishWindow
import com.gallera.housekeeperschedule.views.ScheduleStateWindow
import com.gallera.housekeeperschedule.views.ScheduleTypeWindow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * Implements the click, item-click, child-click, load-more and type-window callback interfaces so
 * that the chips, the list adapter and the popup windows all call back into this presenter. Every
 * view access goes through mView and is null-safe.
 */
class ScheduleMyPresenter(view: ScheduleFragmentView) : BasePresenter2<ScheduleFragmentView>(view), View.OnClickListener, ScheduleFragmentPresenterContract, OnItemClickListener, OnItemChildClickListener, OnLoadMoreListener, ScheduleTypeWindow.TypeWindowCallback {
    /**
     * Tracks the last app bar state reported to the view, so isAppbarLayoutExpanded is called only
     * when the state actually changes.
     */
    enum class State {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Replaced with a new adapter on every initWeekRv call.
     */
    private var weekAdapter: ScheduleMyThemeWeekAdapter? = null
    /**
     * The popup windows are created on first use with the view context available at that moment,
     * and each one reports back to this presenter.
     */
    private val popSelectTypeWindow by lazy {
        ScheduleTypeWindow(mView?.getMvpContext(), this)
    }
    private val popSelectStateWindow by lazy {
        ScheduleStateWindow(mView?.getMvpContext(), this)
    }
    /**
     * Three category levels. The deepest level whose code is non-empty counts as the current
     * selection, and the three codes are sent as separate level codes in requestTripAll.
     */
    var firstCategoryBean: ScheduleCategoryAndStateBean? = null
    var secondSelectCategoryBean: ScheduleCategoryAndStateBean? = null
    var thirdSelectCategoryBean: ScheduleCategoryAndStateBean? = null
    /**
     * Starts as EXPANDED, so an initial expanded offset reports nothing to the view.
     */
    private var mCurrentState = State.EXPANDED
    private val popFinishTripWindow by lazy {
        ScheduleFinishWindow(mView?.getMvpContext(), this)
    }
    /**
     * Single adapter for both feeds. scheduleItemType is set on its items: 0 for card entries and
     * 1 for order entries.
     */
    val mAdapter by lazy {
        ScheduleListAdapter()
    }
    /**
     * Also serves as the guard that discards a response from the feed that is no longer active.
     */
    var loadType = 0  //0:切换到重点列表;1:切换到全部列表加载
    /**
     * Set to 1 by the refresh methods and incremented after every successful page, so it always
     * names the next page to request.
     */
    var mCurrentPage = 0  //当前页码
    /**
     * Used both as the request size and as the end-of-data threshold: any page with fewer items
     * stops load-more.
     */
    private val mPageSize = 20

    /**
     * Its value is sent as the status filter. When it is null, "all" is sent instead.
     */
    var selectStateBean: ScheduleCategoryAndStateBean? = null
    private var mTipsDialog: TipsDialog? = null
    /**
     * Stored by initDataBoardTipDialog and pushed into the dialog each time it is shown.
     */
    private var mDataBoardTips: List<TipsModel>? = null   //数据看板Tip


    /**
     * 请求主题日数据
     */
    fun requestThemeDay() {
        // The only request field is the current user account.
        val body = JSONObject()
        body["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).getThemeDays(body), object : ApiResultCallback<MutableList<ThemeDayBean>>() {
            override fun onNext(t: MutableList<ThemeDayBean>?) {
                mView?.obtainThemeDays(t)
            }

            // On failure the view receives null, so it handles failure and empty data through the
            // same callback.
            override fun onError(error: ApiException?) {
                mView?.obtainThemeDays(null)
            }
        }, true)
    }

    /**
     * 初始化主题日布局
     */
    fun initWeekRv(rvWeek: RecyclerView?, themeDays: List<ThemeDayBean>) {
        // Copies the list into a mutable one, so later changes inside the adapter do not touch the
        // caller's list.
        weekAdapter = ScheduleMyThemeWeekAdapter(themeDays.toMutableList(), true)
        rvWeek?.adapter = weekAdapter
    }

    /**
     * 请求类别选项数据
     */
    fun requestSelectTypeData() {
        val body = JSONObject()
        body["operatorCode"] = UserPreferences.getUser_account()
        // The category request sends the operator account and a fixed searchType of "0".
        body["searchType"] = "0"
        getResponse(getService(ScheduleApi::class.java).getTripAllType(body), object : ApiResultCallback<MutableList<ScheduleCategoryAndStateBean>>() {
            override fun onNext(t: MutableList<ScheduleCategoryAndStateBean>) {
                // Only onNext is overridden here; a successful result fills the type popup with
                // its options.
                popSelectTypeWindow.initSelectTypeWindow(t)
            }
        }, true)
    }

    /**
     * 显示展开类别选项
     */
    fun showSelectTypeWindow(view: View) {
        // Selects the deepest level with a non-empty code. For example, if the first and second
        // levels have codes but the third code is empty, the second-level bean is passed. The
        // popup uses it to mark the current choice, and null means nothing is chosen.
        val select =
                if (!thirdSelectCategoryBean?.code.isNullOrEmpty()) {
                    thirdSelectCategoryBean
                } else if (!secondSelectCategoryBean?.code.isNullOrEmpty()) {
                    secondSelectCategoryBean
                } else if (!firstCategoryBean?.code.isNullOrEmpty()) {
                    firstCategoryBean
                } else {
                    null
                }
        popSelectTypeWindow.showSelectTypeWindow(view, select)
    }

    /**
     * 请求"快速选择"数据
     */
    fun requestTripTypeFilter() {
        // Requests the quick-select chip list for the current operator.
        val body = JSONObject()
        body["operatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).getTripTypeFilter(body), object : ApiResultCallback<MutableList<ScheduleCategoryAndStateBean>>() {
            override fun onNext(t: MutableList<ScheduleCategoryAndStateBean>?) {
                // Clears isSelect on every chip, so a freshly loaded list starts with no chip
                // chosen. modifyFastSelect relies on this flag to decide whether a tap selects or
                // deselects.
                t?.forEach {
                    it.isSelect = false
                }
                mView?.obtainFastSelectData(t)
            }

            override fun onError(error: ApiException?) {
                mView?.obtainFastSelectData(null)
            }
        }, true)
    }

    /**
     * Converts scroll offsets into expanded or collapsed notifications for the view.
     */
    fun initAppbarLayout(appbarLayout: AppBarLayout?) {
        appbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                // The listener offset is zero or negative. Once its absolute value reaches
                // totalScrollRange the bar is fully collapsed. For example, with a range of 300,
                // an offset of -300 means collapsed and -120 means expanded.
                val offset = Math.abs(i)
                if (offset >= appBarLayout!!.totalScrollRange) {
                    //滑动到顶部
                    if (mCurrentState !== State.COLLAPSED) {
                        mView?.isAppbarLayoutExpanded(false)
                        mCurrentState = State.COLLAPSED
                    }
                } else {
                    if (mCurrentState !== State.EXPANDED) {
                        //开始展开,或者中间状态
                        mView?.isAppbarLayoutExpanded(true)
                        mCurrentState = State.EXPANDED
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // The tracking calls wrap the handler, one at the start and one at the end, so they run
        // for every click.
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_show_select_type -> {
                // The tag is the chip's bean, set in addViewToFlowLayout.
                val categoryBean = v.tag as ScheduleCategoryAndStateBean?
                categoryBean?.code?.run {
                    if (!isNullOrEmpty()) {
                        //不是当前选中项且成功选中,展示二级类别
                        if (categoryBean.isSelect == false && popSelectTypeWindow.fastSelectType(categoryBean.code!!)) {
                            popSelectTypeWindow.confirmSelect(false)
                            onSelectTypeWindowDismiss(0)
                            modifyFastSelect(v)
                            refreshTripAll()
                        } else if (categoryBean.isSelect == true) {
                            //当前选中项,再次选中,取消选中状态
                            popSelectTypeWindow.selectFirst(0)
                            onConfirmSelectCategory(null, null, null, false)
                            onSelectTypeWindowDismiss(0)
                            modifyFastSelect(v)
                            refreshTripAll()
                        }
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun initRecyclerView(mRecyclerView: RecyclerView?) {
        // Sets a vertical layout and attaches the shared adapter. The child ids registered below
        // are the only ones that reach onItemChildClick.
        mRecyclerView?.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.VERTICAL, false)
        mRecyclerView?.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_operate, R.id.tv_open_map, R.id.tv_button_item, R.id.tv_record_follow, R.id.tv_record_real_vr, R.id.tv_reminder)
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)
        // Load-more does not fire when the first page does not fill the screen. The next page is
        // requested only by scrolling.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // The empty view is shown when the list has no items, and its height is set to 360dp
        // converted to pixels.
        val emptyView = LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.empty_empty_layout_layout, null)
        mAdapter.setEmptyView(emptyView)
        emptyView.layoutParams?.height = DensityUtils.dip2px(mView?.getMvpContext(), 360f)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores events from any adapter other than the shared list adapter.
        if (adapter == mAdapter) {
            when (view.id) {
                R.id.tv_operate -> {
                    //跟进或结束
                    val item = mAdapter.getItem(position)
                    // The finish window opens only for the two label types that include an
                    // operation. Other items ignore this tap.
                    if (item.labelShowType?.type == "OPERATE" || item.labelShowType?.type == "STATUS_AND_OPERATE") {
                        popFinishTripWindow.showFinishTripWindow(view, item)
                    }
                }

                R.id.tv_open_map -> {
                    //导航
                    val item = mAdapter.getItem(position)
                    // For routeType "OtherPage" the button route is opened directly. For
                    // "LocalScheduleListPage" this page itself switches to the all-trips feed,
                    // filtered to the item's category.
                    if (item.button?.routeType == "OtherPage") {
                        ActivityRouter.open(mView?.getMvpContext(), item.button?.routeUrl, item.button?.routeParam)
                    } else if (item.button?.routeType == "LocalScheduleListPage") {
                        if (!item.todoCategory.isNullOrEmpty()) {
                            //先筛选类别
                            if (popSelectTypeWindow.fastSelectType(item.todoCategory!!)) {
                            } else {
                                //跳转类别失败,转移到全部行程
                                popSelectTypeWindow.selectFirst(0)
                                ToastHelper.showToast("类别匹配失败，展示全部类别数据")
                            }
                            popSelectTypeWindow.confirmSelect(false)
                            onSelectTypeWindowDismiss(0)

                            //修改状态
                            onConfirmState(popSelectStateWindow.selectItem("all"), false)
                            onSelectTypeWindowDismiss(1)
                            mView?.justToAll()
                            mView?.clearFastSelect()
                            refreshTripAll()
                        }
                    }
                }

                // Older bottom buttons are told apart only by their displayed text, which
                // clickBottomBtnOld matches exactly.
                R.id.tv_reminder,R.id.tv_record_real_vr,R.id.tv_record_follow -> {
                    clickBottomBtnOld(view as TextView, mAdapter.getItem(position))
                }

                    R.id.tv_button_item->{
                        // The button's index is taken from its position inside its parent and must
                        // be below the size of buttonList. For example, index 2 with three buttons
                        // calls buttonList[2]; with two buttons the tap is ignored.
                        val parent = view.parent as ViewGroup
                        val indexOfChild = parent.indexOfChild(view)
                        if (mAdapter.getItem(position).buttonList?.size ?: 0 > indexOfChild&&indexOfChild>-1){
                            clickBottomBtn(mAdapter.getItem(position).buttonList!![indexOfChild])
                        }
                    }
            }
        }
    }
    //旧版底部功能按钮点击事件
    private fun clickBottomBtnOld(tv: TextView, item: TripImportantBean) {
        // The route param is parsed as JSON, with an empty object used when parsing returns null.
        // The branches below read their fields from it and match on the exact label text.
        val json = JSONObject.parseObject(item.route?.param?.trim()) ?: JSONObject()
        when (tv.text) {
            "提交上架" -> {
                // Runs only when the route param is non-blank, so the keys read from the parsed
                // JSON come from a real payload.
                if (!item.route?.param?.trim().isNullOrEmpty()) {
                    // Builds the change-request payload from the route fields, with a fixed
                    // changeType of "1" and the price followed by a unit suffix. It is passed as a
                    // JSON string under paramsString, together with the target page, through a
                    // container activity.
                    val param = JSONObject()
                    param["changeType"] = "1"
                    param["houseSourceCode"] = json.get("houseSourceCode")
                    param["roomCode"] = json.get("roomCode")
                    param["ratingAddress"] = json.get("address")
                    param["sellPrice"] = "${json.get("sellPrice")}元"
                    val bundle = Bundle()
                    bundle.putString("target", "zaldevexFlutter://zrStackModule/changeApplyPage")
                    bundle.putString("paramsString", param.toJSONString())
                    ActivityRouter.open(mView?.getMvpContext(), "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle)
                }
            }
            "超期反馈" -> {
                // item.getRoute().getParam() 是json
                if (!item.route?.param?.trim().isNullOrEmpty()) {
                    // Both extras are read from the route JSON, and each is expected to hold a
                    // string value.
                    val bundle = Bundle()
                    bundle.putString("applyNo", json.get("applyNo") as String)
                    bundle.putString("houseSourceCode", json.get("houseSourceCode") as String)
                    ActivityRouter.open(
                            mView?.getMvpContext(),
                            "zaldevexCustomer://homeManager/PutOnShelfDelayActivity", bundle)
                }
            }
            "联系业主" -> {
                // The owner phone is cast nullably, so a missing key passes null to the dialer
                // helper. The tracking event fires either way.
                ViewHelper.callContactsPhone(mView?.getMvpContext(), json.get("ownerPhone") as String?)
                TrackManager.trackEvent("YzContact")
            }

            "录实勘" -> {
                // Each key is copied only when present, so the target screen receives only the
                // extras the route supplied.
                val mBundle = Bundle()
                if (json.get("busOppNum") != null) {
                    mBundle.putString("busOppNum", json.get("busOppNum") as String)
                }
                if (json.get("houseCode") != null) {
                    mBundle.putString("houseCode", json.get("houseCode") as String)
                }
                if (json.get("villageId") != null) {
                    mBundle.putString("villageId", json.get("villageId") as String)
                }
                if (json.get("busOppId") != null) {
                    mBundle.putString("busOppId", json.get("busOppId") as String)
                }
                if (json.get("renewBusOppExploreId") != null) {
                    mBundle.putString("renewBusOppExploreId", json.get("renewBusOppExploreId") as String)
                }
                ActivityRouter.open(mView?.getMvpContext(),
                        "zaldevexCustomer://zrRenewBusOppModule/RoomSelectActivity", mBundle)
                TrackManager.trackEvent("YzInputActualSurvey")
            }
            "录跟进" -> {
                val mBundle = Bundle()
                if (json.get("busOppNum") != null) {
                    mBundle.putString("busOppNum", json.get("busOppNum") as String)
                }
                // followType is passed only when it is numeric, under the key FOLLOWTYPE.
                if (json.get("followType") != null && json.get("followType") is Number) {
                    mBundle.putInt("FOLLOWTYPE", json.get("followType") as Int)
                }
                ActivityRouter.open(mView?.getMvpContext(),
                        "zaldevexCustomer://zrBusOPPModule/HireNewAddFollowActivity", mBundle)
                TrackManager.trackEvent("YzInputFollow")
            }
        }

    }
    //行程功能按钮点击事件
    private fun clickBottomBtn(itemBean: ButtonListBean) {
        // For http(s) buttons the app token is added as the first query parameter, using "?" or
        // "&" depending on whether the URI already has a query, and then "&" plus buttonParam is
        // added. For example, a URI without "?" and param "b=2" becomes URI + "?token=" + token +
        // "&b=2".
        if (itemBean.buttonUri?.startsWith("https://") == true || itemBean.buttonUri?.startsWith("http://") == true) {
            val token = if (itemBean.buttonUri!!.contains("?")) "&token=" else "?token="
            val param = if (itemBean.buttonParam.isNullOrEmpty()) "" else "&" + itemBean.buttonParam
            val url = itemBean.buttonUri + token + UserPreferences.getAppToken() + param
            val bundle = Bundle()
            bundle.putString("url", url)
            // Here the hide-title switch is looked up in the button URI itself, and a match opens
            // the title-less web container.
            if (itemBean.buttonUri!!.contains("isHideTitle=1")) {
                bundle.putBoolean("isHideTitle", true)
                ActivityRouter.open(view?.mvpContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle)
            } else {
                ActivityRouter.open(view?.mvpContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        } else if (itemBean.buttonUri == "scheduleCallPhone") {
            var phone: String? = null
            if (!itemBean.buttonParam.isNullOrEmpty()) {

                try {
                    val json = JSONObject.parseObject(itemBean.buttonParam)
                    phone = json.getString("phone")
                } catch (e: Exception) {
                }
            }
            if (phone.isNullOrEmpty()) {
                ToastHelper.showToast("没有获取到电话号码!")
                return
            }
            ViewHelper.callContactsPhone(mView?.getMvpContext(), phone)
        } else {
            // Any other URI is routed only when buttonParam is non-blank. The param string is
            // passed to the router unchanged.
            if (!itemBean.buttonParam?.trim().isNullOrEmpty()) {
                ActivityRouter.open(mView?.getMvpContext(), itemBean.buttonUri, itemBean.buttonParam, null)
            }
        }
    }

    fun requestGroupData() {
        val body = JSONObject()
        body["userCode"] = UserPreferences.getUser_account()
        // Requests group data for the current user with scheduleTab fixed to 1. On failure the
        // view receives null.
        body["scheduleTab"] = 1
        getResponse(getService(ScheduleApi::class.java).getGroupData(body), object : ApiResultCallback<GroupDataBean>() {
            override fun onNext(t: GroupDataBean?) {
                mView?.obtainGroupData(t)
            }

            override fun onError(error: ApiException?) {
                mView?.obtainGroupData(null)
            }
        }, true)
    }

    fun requestTripNumData() {
        val body = JSONObject()
        body["userCode"] = UserPreferences.getUser_account()
        // Only onNext is handled, so the view is told about trip counts only on success.
        getResponse(getService(ScheduleApi::class.java).getTripNumData(body), object : ApiResultCallback<TripNumBean?>() {
            override fun onNext(t: TripNumBean?) {
                mView?.obtainTripNumData(t)
            }
        }, true)
    }
    //筛选条件之后刷新列表
    fun refreshData() {
        // Reloads whichever feed is active from its first page, used after the filters change.
        when (loadType) {
            0 -> {
                refreshTripImportant()
            }
            else -> {
                refreshTripAll()
            }
        }
    }
    //刷新重点行程列表
    fun refreshTripImportant() {
        // loadType is set before the request, so any late response from the other feed is
        // discarded by its guard.
        loadType = 0
        mCurrentPage = 1
        requestTripImportant()
    }
    //刷新全部列表
    fun refreshTripAll() {
        loadType = 1
        mCurrentPage = 1
        requestTripAll()
    }
    //请求重点列表
    private fun requestTripImportant() {
        // The important feed pages with pageNum and pageSize, where page numbers start at 1. The
        // all feed uses a start offset instead.
        val body = JSONObject()
        body["userCode"] = UserPreferences.getUser_account()
        body["pageSize"] = mPageSize
        body["pageNum"] = mCurrentPage
        getResponse(getService(ScheduleApi::class.java).getImportantTrip(body), object : ApiResultCallback<MutableList<TripImportantBean>?>() {
            override fun onNext(t: MutableList<TripImportantBean>?) {
                // Drops this response if the user has switched to the all feed meanwhile.
                if (loadType == 1) {
                    return
                }
                val mutableList = t?.toMutableList()
                mutableList?.let { list ->
                    for (i in list.size-1 downTo  0) {
                        val bean = list[i]
                        if (bean.viewType == "SCHEDULE_CARD") {
                            bean.scheduleItemType = 0
                        } else if (bean.viewType == "TODO") {
                            list.removeAt(i)
                            bean.order?.run {
                                scheduleItemType = 1
                                list.add(i, this)
                            }
                        }
                    }
                }
                // Page 1 replaces the adapter data and later pages append. The page counter then
                // moves on, whether or not the list was null.
                if (mCurrentPage == 1) {
                    mAdapter.setNewInstance(mutableList)
                } else {
                    mutableList?.let {
                        mAdapter.addData(mutableList!!)
                    }
                }
                mCurrentPage++
                mAdapter.loadMoreModule.loadMoreComplete()
                // The count is taken after conversion. Fewer than 20 items, or a null list, marks
                // the end of loading, and the true flag is passed to loadMoreEnd.
                if ((mutableList?.size ?: 0) < mPageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }, true)
    }
    //请求全部列表
    private fun requestTripAll() {
        val body = JSONObject()
        body["handlerCode"] = UserPreferences.getUser_account()
        // Unset levels send null codes, and the status falls back to "all".
        body["zeroLevelCode"] = firstCategoryBean?.code
        body["oneLevelCode"] = secondSelectCategoryBean?.code
        body["twoLevelCode"] = thirdSelectCategoryBean?.code
        val status = selectStateBean?.value ?: "all"
        body["status"] = status
        // Converts the page into an offset: page 1 gives start 0, and page 3 gives start 40.
        body["start"] = (mCurrentPage - 1) * mPageSize
        body["limit"] = mPageSize
        getResponse(getService(ScheduleApi::class.java).getAllTrip(body), object : ApiResultCallback<ScheduleAllBean?>() {
            override fun onNext(t: ScheduleAllBean?) {
                // Drops this response if the important feed has become active meanwhile.
                if (loadType == 0) {
                    return
                }
                // Every all-feed entry is an order entry, so each one is typed 1 before it reaches
                // the adapter.
                t?.todoOrderList?.forEach {
                    it.scheduleItemType = 1
                }
                if (mCurrentPage == 1) {
                    mAdapter.setNewInstance(t?.todoOrderList?.toMutableList())
                } else {
                    t?.todoOrderList?.let { mAdapter.addData(it.toMutableList()) }
                }
                mCurrentPage++
                mAdapter.loadMoreModule.loadMoreComplete()
                // The end-of-data rule matches the important feed: fewer than mPageSize orders
                // stops load-more.
                if ((t?.todoOrderList?.size ?: 0) < mPageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }, true)
    }

    /**
     * Rebuilds the chip row from scratch. Each chip shows its name, followed by the count when
     * there is one, carries its bean as the tag and routes clicks to onClick. The row height is
     * then fixed at 35dp, which keeps it collapsed until expandSelectLayout widens it.
     */
    fun addViewToFlowLayout(flowLayout: FlowLayout?, fastSelectBeans: MutableList<ScheduleCategoryAndStateBean>) {
        flowLayout?.removeAllViews()

        for (itemBean in fastSelectBeans) {
            val view = LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.schedule_item_main_trip_flow_item, null)
            val tv = view.findViewById<TextView>(R.id.tv_show_select_type)
            if (itemBean.count == null) {
                tv.text = itemBean.name
            } else {
                tv.text = itemBean.name + " " + itemBean.count
            }
            tv.setOnClickListener(this)
            tv.tag = itemBean
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            flowLayout?.addView(view, params)
        }
        flowLayout?.layoutParams?.height = DensityUtils.dip2px(mView?.getMvpContext(), 35f)
        flowLayout?.requestLayout()
    }

    /**
     * Resets only the chip colors to the unselected style. The beans' isSelect flags are left
     * unchanged.
     */
    fun clearFastSelect(mFlowLayout: FlowLayout?) {
        for (i in 0 until (mFlowLayout?.childCount ?: 0)) {
            val tv = mFlowLayout!!.getChildAt(i).findViewById<TextView>(R.id.tv_show_select_type)
            tv.setBackgroundResource(R.drawable.schedule_bg_main_select_content_unselect_radius_all_3)
            tv.setTextColor(ContextCompat.getColor(mFlowLayout.context, R.color.schedule_c_666680))
        }
    }

    /**
     * The tapped TextView's parent is the inflated chip root, and that root's parent is the flow
     * layout. The tapped chip becomes selected only if it was unselected; every other chip,
     * including a tapped chip that was already selected, becomes unselected. The row therefore
     * behaves as single-select with toggle-off.
     */
    private fun modifyFastSelect(v: View) {
        val layout = v.parent as View
        val flowLayout = layout.parent as ViewGroup
        val childCount = flowLayout.childCount
        for (i in 0 until childCount) {
            val view = flowLayout.getChildAt(i)
            val tv = view.findViewById<TextView>(R.id.tv_show_select_type)
            val bean = tv.tag as ScheduleCategoryAndStateBean?
            if (view == layout && bean?.isSelect == false) {
                bean.isSelect = true
                tv.setBackgroundResource(R.drawable.schedule_bg_main_select_content_select_radius_all_3)
                tv.setTextColor(ContextCompat.getColor(v.context, R.color.schedule_c_ffffff))
            } else {
                bean?.isSelect = false
                tv.setBackgroundResource(R.drawable.schedule_bg_main_select_content_unselect_radius_all_3)
                tv.setTextColor(ContextCompat.getColor(v.context, R.color.schedule_c_666680))
            }
        }
    }

    /**
     * Expanding lets the row wrap to full height, and collapsing restores the 35dp single-row
     * height used when the chips are built.
     */
    fun expandSelectLayout(flowLayout: FlowLayout?, isExpand: Boolean) {
        if (isExpand) {
            flowLayout?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            flowLayout?.layoutParams?.height = DensityUtils.dip2px(mView?.getMvpContext(), 35f)
        }
        flowLayout?.requestLayout()
    }

    fun requestSelectState() {
        // Sends no body. The result fills the state popup, and failures are not reported to the
        // view.
        getResponse(getService(ScheduleApi::class.java).getTripAllState(), object : ApiResultCallback<MutableList<ScheduleCategoryAndStateBean>>() {
            override fun onNext(t: MutableList<ScheduleCategoryAndStateBean>?) {
                popSelectStateWindow.initSelectStateWindow(t)
            }
        })
    }

    /**
     * 显示展开状态选项
     */
    fun showSelectStateWindow(view: View) {
        popSelectStateWindow.showSelectStateWindow(view)
    }

    //弹窗消散后通知页面
    override fun onSelectTypeWindowDismiss(windowType: Int) {
        // Passes the dismiss signal on to the view. This file sends 0 for the type window and 1
        // for the state window.
        mView?.onSelectTypeWindowDismiss(windowType)
    }

    /**
     * 确认所选的三级类别
     *
     * @param byClick 为true时清除"快速选择"并刷新全部列表
     */
    override fun onConfirmSelectCategory(firstCategoryBean: ScheduleCategoryAndStateBean?, secondSelectCategoryBean: ScheduleCategoryAndStateBean?, thirdSelectCategoryBean: ScheduleCategoryAndStateBean?, byClick: Boolean){
        // All three levels are overwritten, including with null. Only a confirmation made through
        // the window's button clears the chips and reloads the all feed here.
        this.firstCategoryBean = firstCategoryBean
        this.secondSelectCategoryBean = secondSelectCategoryBean
        this.thirdSelectCategoryBean = thirdSelectCategoryBean
        if (byClick){
            //点击确定按钮,手动清除"快速选择"选中
            mView?.clearFastSelect()
            refreshTripAll()
        }
    }

    /**
     * 获取当前选中的类别
     */
    fun getCurrentSelectCategory(): ScheduleCategoryAndStateBean? {
        // Uses the same deepest-non-empty-code rule as showSelectTypeWindow.
        return if (!thirdSelectCategoryBean?.code.isNullOrEmpty()) {
            thirdSelectCategoryBean
        } else if (!secondSelectCategoryBean?.code.isNullOrEmpty()) {
            secondSelectCategoryBean
        } else if (!firstCategoryBean?.code.isNullOrEmpty()) {
            firstCategoryBean
        } else {
            null
        }
    }

    /**
     * 获取当前选中的状态
     */
    fun getCurrentState(): ScheduleCategoryAndStateBean? {
        return selectStateBean
    }


    /**
     * 确认所选状态
     *
     * @param selectStateBean 所选状态
     * @param isRefreshList   是否刷新列表
     */
    override fun onConfirmState(selectStateBean: ScheduleCategoryAndStateBean?, isRefreshList: Boolean) {
        // Callers pass false when they batch this with other filter changes and refresh once
        // themselves.
        this.selectStateBean = selectStateBean
        if (isRefreshList) {
            refreshTripAll()
        }
    }

    /**
     * 打开行程的操作路由
     */
    override fun finishTrip(bean: TripImportantBean) {
        // Called from the finish window. The item's operate route opens only when its URL is
        // non-empty.
        val routeUrl = bean.labelShowType?.operate?.routeUrl
        if (!routeUrl.isNullOrEmpty()) {
            ActivityRouter.open(mView?.getMvpContext(), routeUrl, bean.labelShowType?.operate?.routeParam)
        }
    }

    override fun onLoadMore() {
        // Continues the active feed from mCurrentPage, which the previous response has already
        // moved on.
        when (loadType) {
            0 -> {
                requestTripImportant()
            }
            else -> {
                //全部行程
                requestTripAll()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mAdapter) {
            val item = mAdapter.getItem(position)
            if (item.route?.target != null) {
                if (AppConfig.checkCanClickMode == 48) {
                    checkIsCanClick(item)
                } else {
                    if (item.todoStatus.isNullOrEmpty() || "ywc" == item.todoStatus || "yqx" == item.todoStatus || "ycq" == item.todoStatus) {
                        //如果完成或者取消则不能点击
                    } else {
                        itemClickJump(item.route)
                    }
                }
            }
            // The tracking event fires for every tap on this list, including items that do not
            // navigate.
            TrackManager.trackEvent("schedule_mypage_card_uv")//行程页卡片点击uv
        }
    }

    /**
     * 行程点击跳转
     *
     * @param route
     */
    private fun itemClickJump(route: RouteBean) {
        // Uses the same token-appending rule as clickBottomBtn, but here the hide-title switch is
        // looked up in the route param.
        if (route.target?.startsWith("https://") == true || route.target?.startsWith("http://") == true) {
            val token = if (route.target!!.contains("?")) "&token=" else "?token="
            val param = if (route.param.isNullOrEmpty()) "" else "&" + route.param
            val url = route.target + token + UserPreferences.getAppToken() + param
            val bundle = Bundle()
            bundle.putString("url", url)
            //无title h5页,增加控制开关
            if (route.param?.contains("isHideTitle=1") == true) {
                bundle.putBoolean("isHideTitle", true)
                ActivityRouter.open(view?.mvpContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle)
            } else {
                ActivityRouter.open(view?.mvpContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        } else if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage" == route.target) {
            // The business-opportunity detail target gets tabFlag "3" added through getFullUrl.
            // Any other target opens with its full URL unchanged.
            val bundle = Bundle()
            bundle.putString("tabFlag", "3")
            ActivityRouter.open(view?.mvpContext, route.getFullUrl(bundle))
        } else {
            ActivityRouter.open(view?.mvpContext, route.getFullUrl())
        }
    }

    /**
     * 点击行程前判断是否已经被处理
     *
     * @param itemBean
     */
    fun checkIsCanClick(itemBean: TripImportantBean) {
        // Asks the server about this order and navigates unless isHandle equals "0". A null result
        // also navigates, because null differs from "0". Nothing happens if the view context is
        // gone by then.
        val body = JSONObject()
        body["todoOrderCode"] = itemBean.todoOrderCode
        getResponse(getService(ScheduleApi::class.java).checkIsCanClick(body), object : ApiResultCallback<IsCanClickBean>() {
            override fun onNext(t: IsCanClickBean?) {
                if (t?.isHandle != "0") {
                    //跳转详情
                    if (mView?.getMvpContext() == null) {
                        return
                    }
                    if (itemBean.route?.target?.contains("zrShelfModule/shelfApplySubmit") == true) {
                        val mBundle = Bundle()
                        if (itemBean.route.param?.trim().isNullOrEmpty()) {
                            return
                        }
                        // A parse error, or a non-string operationType, is swallowed here, so no
                        // screen opens in that case.
                        try {
                            val json = JSONObject.parseObject(itemBean.route.param?.trim())
                            mBundle.putString("changeAction", JSON.toJSONString(json.get("changeAction")))
                            mBundle.putString("mHouseList", JSON.toJSONString(json.get("mHouseList")))
                            mBundle.putString("operationType", json.get("operationType") as String)
                            mBundle.putString("operationTag", "1")
                            ActivityRouter.open(getView()?.mvpContext, itemBean.route.target, mBundle)
                        } catch (e: Exception) {
                        }
                    } else if (itemBean.route?.target?.contains("zrMaintenanceModule/houseHandoverDetail") == true) {
                        val mBundle = Bundle()
                        if (itemBean.route.param?.trim().isNullOrEmpty()) {
                            return
                        }
                        // The handover target expects a houseSourceCode string and passes
                        // shareUrlStr on as re-serialized JSON. Unlike the branch above, it has no
                        // try block.
                        val json = JSONObject.parseObject(itemBean.route.param?.trim())
                        mBundle.putString("houseSourceCode", json.get("houseSourceCode") as String)
                        mBundle.putString("shareUrl", JSON.toJSONString(json.get("shareUrlStr")))
                        mBundle.putString("sourceTag", "wait")
                        ActivityRouter.open(getView()?.mvpContext, itemBean.route.target, mBundle)
                    } else if (itemBean.route?.target?.startsWith("https://") == true || itemBean.route?.target?.startsWith("http://") == true) {
                        // The web branch repeats the token and hide-title rules used in
                        // itemClickJump.
                        val token = if (itemBean.route.target!!.contains("?")) "&token=" else "?token="
                        val param = if (itemBean.route.param.isNullOrEmpty()) "" else "&" + itemBean.route.param
                        val url = itemBean.route.target + token + UserPreferences.getAppToken() + param
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        //无title h5页,增加控制开关
                        if (itemBean.route.param?.contains("isHideTitle=1") == true) {
                            bundle.putBoolean("isHideTitle", true)
                            ActivityRouter.open(getView()?.mvpContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle)
                        } else {
                            ActivityRouter.open(getView()?.mvpContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
                        }
                    } else if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage" == itemBean.route?.target) {
                        val bundle = Bundle()
                        bundle.putString("tabFlag", "3")
                        ActivityRouter.open(getView()?.mvpContext, itemBean.route?.getFullUrl(bundle))
                    } else {
                        ActivityRouter.open(getView()?.mvpContext, itemBean.route?.getFullUrl())
                    }
                }
            }
        }, true)
    }

    /**
     * 初始化数据看板说明
     */
    fun initDataBoardTipDialog(tips: List<TipsModel>) {
        // The dialog is created once with its title, while the tips are replaced on every call.
        // This must run before showDataBoardTipDialog, or there is no dialog to show.
        if(mTipsDialog == null) {
            mTipsDialog = TipsDialog(mView?.getMvpContext())
            mTipsDialog?.setTitle("数据说明")
        }
        mDataBoardTips = tips
    }

    fun showDataBoardTipDialog() {
        // Data is set after show() each time. A dialog that is already showing is left alone, and
        // a null dialog makes both calls do nothing.
        if(mTipsDialog == null || !mTipsDialog!!.isShowing) {
            mTipsDialog?.show()
            mTipsDialog?.setData(mDataBoardTips)
        }
    }

    override fun requestRankFilter() {
        // Ranking filters for the current user. On failure the view receives null, the same
        // callback used for an empty result.
        val body = JSONObject()
        body["userCode"] = UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).rankMyFilters(body),object:ApiResultCallback<RankFiltersBean>(){
            override fun onNext(result: RankFiltersBean?) {
                getView()?.responseRankFilter(result)
            }
            override fun onError(error: ApiException?) {
                getView()?.responseRankFilter(null)
            }
        })
    }

    override fun requestRankTarget(timeType: String) {
        val body = JSONObject()
        body["userCode"] = UserPreferences.getUser_account()
        // timeType is passed through as given by the caller. On failure the view receives null.
        body["timeType"] = timeType
        getResponse(getService(ScheduleApi::class.java).rankMyTargets(body),object:ApiResultCallback<RankTargetsBean>(){
            override fun onNext(result: RankTargetsBean?) {
                getView()?.responseRankTarget(result)
            }
            override fun onError(error: ApiException?) {
                getView()?.responseRankTarget(null)
            }
        })
    }
}
