/*
 * Drives a worker-schedule screen: it builds the filter tabs, loads each filter's option list, and
 * pages the schedule list through a RecyclerView adapter. All filter selections live in the shared
 * ScheduleDialogUtil (mWindowUtil), and requestWorkerScheduleList reads them to build every list
 * request. Startup runs in this order: requestOptionList stores the tab config, then starts one
 * init request for each tab whose preset in mIntentBean still needs setting up. Each init callback
 * marks its part done and calls isCanLoadList, so the first list load fires only once every preset
 * has resolved. After that, tab clicks open pop-down windows, fetching an option list on first
 * use, and the dismiss callbacks sync each tab's label and state.
 */
package com.gallera.housekeeperschedule.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.config.AppConfig
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CenterTextImageView
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.WorkerAdapter
import com.gallera.housekeeperschedule.api.ScheduleApi
import com.gallera.housekeeperschedule.model.ScheduleBean
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.gallera.housekeeperschedule.model.SchedulePopBean
import com.gallera.housekeeperschedule.model.ScheduleTeamOptionBean
import com.gallera.housekeeperschedule.model.ScheduleTypeListBean
import com.gallera.housekeeperschedule.model.WorkerScheduleBean
import com.gallera.housekeeperschedule.utils.ScheduleTeamIntentBean
import com.gallera.housekeeperschedule.views.ScheduleDialogUtil
import com.gallera.housekeeperschedule.views.ScheduleFilterCallback
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

class ScheduleWorkersPresenter(view: TeamOptionContract.TeamOptionView)
    : BasePresenter2<TeamOptionContract.TeamOptionView>(view), View.OnClickListener,
    OnItemChildClickListener, OnLoadMoreListener, TeamOptionContract.TeamOptionPresenter,
    ScheduleFilterCallback {

    /**
     * Tab configuration from the server, in display order; getTabViewByCode maps a tab value to
     * its index in this list, so it must be set before any tab lookup.
     */
    private var mTabOptionBeans: MutableList<ScheduleTeamOptionBean>? = null
    private val mAdapter by lazy { WorkerAdapter() }
    /**
     * Next page number to request. refreshList resets it to 1 and each successful response
     * advances it by one.
     */
    private var mCurrentPage = 1
    private val mPageSize = 20

    /**
     * Holds both the option lists and the current filter selections. A null option list means "not
     * fetched yet", which makes the show*Window methods request it first.
     */
    private val mWindowUtil by lazy { ScheduleDialogUtil(this) }
    /**
     * Preset filter values read from the launching Intent, plus the per-filter init flags that
     * isCanLoadList consults.
     */
    private var mIntentBean = ScheduleTeamIntentBean()

    /** 初始化人员行程列表 */
    fun initWorkerScheduleRecyclerView(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(mView?.mvpContext, LinearLayoutManager.VERTICAL, false)
        rv.adapter = mAdapter
        // With this off, load-more does not trigger while the first page is shorter than the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.addChildClickViewIds(R.id.tv_urge)
        // The empty layout is forced to 360dp high, converted to pixels for the current density.
        mAdapter.setEmptyView(R.layout.zr_schedule_empty_view_gray)
        mAdapter.emptyLayout?.also {
            it.layoutParams?.height = DensityUtils.dip2px(mView?.mvpContext, 360f)
        }
    }

    /**
     * Must run before requestOptionList, because the init checks and preset matches read the
     * values this fills in.
     */
    fun initIntent(intent: Intent) {
        mIntentBean.getDataFromIntent(intent)
    }

    // region 事件请求相关方法

    /**
     * 事件获取
     */
    private fun requestWorkerScheduleList(isShowProgressBar: Boolean) {
        // Every filter value comes from the current mWindowUtil selections, so a change made in a
        // window applies on the next refreshList.
        val params = JSONObject()
        params["keeperCode"] = mWindowUtil.mSelectedOrganizationCode
        params["userCode"] = UserPreferences.getUser_account()
        params["category2Codes"] = mWindowUtil.mSelectTypeList
        params["needCompleteDate"] = mWindowUtil.mSelectTimeCode
        params["status"] = mWindowUtil.mSelectStatusCode
        // The role code is stored as a string but sent as an integer; null or empty means no role
        // filter.
        params["role"] = mWindowUtil.mSelectRoleCode.let {
            if (it.isNullOrEmpty()) null else it.toInt()
        }
        params["pageSize"] = mPageSize
        params["pageNo"] = mCurrentPage
        params["bizType"] = mIntentBean.bizType
        params["tableType"] = mIntentBean.tableType
        getResponse(getService(ScheduleApi::class.java).getWorkerSchedule(params),
            object : ApiResultCallback<WorkerScheduleBean>() {
                override fun onNext(workerScheduleBean: WorkerScheduleBean?) {
                    // Page 1 replaces the adapter data, even with null, while later pages only
                    // append when they returned rows.
                    if(mCurrentPage == 1){
                        mAdapter.setNewInstance(workerScheduleBean?.dataList?.toMutableList())
                    }else{
                        if(!workerScheduleBean?.dataList.isNullOrEmpty()){
                            mAdapter.addData(workerScheduleBean!!.dataList!!.toMutableList())
                        }
                    }
                    // The page advances even when a later page came back empty.
                    mCurrentPage += 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                    val size = workerScheduleBean?.dataList?.size ?: 0
                    // A short page ends paging. For example, with 45 rows the responses hold 20,
                    // 20 and then 5, and 5 < 20 calls loadMoreEnd on the third load.
                    if(size < mPageSize){
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    }

                    // The one-key urge action is shown only when rows exist and the status filter
                    // is "ycs".
                    mView?.showUrgeToDo(mAdapter.data.size > 0 && mWindowUtil.mSelectStatusCode == "ycs")
                }

            }, isShowProgressBar
        )
    }

    //获取事项分类，事件状态，事项类型的时候，组织架构数据
    fun questAllOrganization(
        organizationBean: ScheduleCategoryAndStateBean?,
        column: Int,
        isInit: Boolean?,
        index: Int?
    ) {
        val params = JSONObject()
        params["operatorRole"] = AppConfig.userRole
        // Without a parent bean, the request asks for the top level under the current user's
        // account; otherwise it asks for the children of the given node, falling back to the
        // account when the node has no code.
        params["handlerCode"] = (if (organizationBean == null) {
            UserPreferences.getUser_account()
        } else {
            organizationBean?.code ?: UserPreferences.getUser_account()
        })
        getResponse(
            getService(ScheduleApi::class.java).getAllOrganization(params),
            object : ApiResultCallback<List<ScheduleCategoryAndStateBean>>() {
                override fun onNext(organizationBeans: List<ScheduleCategoryAndStateBean>?) {
                    // Column 1 is the top level of the organization tree and drives tab selection.
                    // Columns 2 and 3 are deeper levels, which are handed to the window util
                    // together with their parent.
                    when (column) {
                        1 -> {
                            mWindowUtil.mOrganizationBeanList = organizationBeans?.toMutableList()
                            var selectBean: ScheduleCategoryAndStateBean? = null
                            if (isInit == true && organizationBeans != null) {
                                // The loop does not break, so if several entries share the preset
                                // keeper code, the last one wins.
                                for (bean: ScheduleCategoryAndStateBean in organizationBeans) {
                                    if (bean.code == mIntentBean.keeperCode) {
                                        selectBean = bean
                                    }
                                }
                            }
                            // When there is no preset match, or this is not an init call, the
                            // first entry becomes the selection.
                            if (selectBean == null && (organizationBeans?.size ?: 0) > 0) {
                                selectBean = organizationBeans?.get(0)
                            }
                            selectBean?.isSelect = true
                            // No entry, or the entry named "全部", clears the code and name, so the
                            // request sends no organization filter and the tab keeps its default
                            // label.
                            if (selectBean == null || selectBean.name == "全部") {
                                mWindowUtil.mSelectedOrganizationName = null
                                mWindowUtil.mSelectedOrganizationCode = null
                            } else {
                                mWindowUtil.mSelectedOrganizationName = selectBean?.name
                                mWindowUtil.mSelectedOrganizationCode = selectBean?.code
                                getTabViewByCode("org")?.also { centerView ->
                                    centerView.text = selectBean.name
                                }?.changeState(CenterTextImageView.State.CHECK_DOWN)
                            }

                            // Marks the organization init step done even when this is a lazy load
                            // triggered from a tab click.
                            mIntentBean.initOrganizationOver()
                            // An init call feeds the startup gate; a lazy call reopens the window
                            // now that mOrganizationBeanList is set.
                            if (isInit == true) {
                                isCanLoadList()
                            } else {
                                showOrganizationWindow()
                            }
                        }
                        2,3->{
                            mWindowUtil.obtainOrganizationBeans(
                                column,
                                organizationBean,
                                organizationBeans?.toMutableList()
                            )
                        }
                    }
                }
            })
    }

    /**
     * 根据初始化中各请求回调判断是否调用事项查询请求
     */
    private fun isCanLoadList() {
        // Each init request's callback calls this, and so does the end of requestOptionList, so
        // the list loads on whichever call comes last. If no tab needed initializing, it loads
        // right after the options arrive.
        if (mIntentBean.isInitOver()) {
            refreshList()
        }
    }

    override fun refreshList() {
        // Resetting to page 1 makes the response replace the adapter data instead of appending to
        // it.
        mCurrentPage = 1
        requestWorkerScheduleList(true)
    }
    // endregion

    // region 点击事件相关方法
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mAdapter && view.id == R.id.tv_urge) {
            // The row is assumed to be a ScheduleBean; the cast throws if the adapter holds
            // another type.
            val itemBean = mAdapter.getItem(position) as ScheduleBean
            urge(itemBean)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_option_name) {
            // The tab's config bean was stored in its tag by initTab; its value selects which
            // window opens.
            val itemBean = v.tag as ScheduleTeamOptionBean?
            (v as CenterTextImageView).changeState(CenterTextImageView.State.CHECK_UP)
            showPopDownWindow(itemBean)
        }
    }

    override fun onLoadMore() {
        requestWorkerScheduleList(false)
    }
    // endregion

    // region 跳转页面的方法

    /**
     * 跳转页面催办页面
     */
    private fun urge(itemBean: ScheduleBean) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString("orderCode", itemBean.todoOrderCode)
        ActivityRouter.open(
            mView?.mvpContext,
            "zaldevexCustomer://housekeeper/MainUrgeTaskDetailActivity",
            bundle
        )
    }
    // endregion

    // region 展开收起弹窗相关方法

    private fun showPopDownWindow(itemBean: ScheduleTeamOptionBean?) {
        // Each tab value records a tracking event and opens its window; a value not listed here
        // does nothing.
        when (itemBean?.value) {
            "category" -> {
                TrackManager.trackEvent("schedule_manager_select_category")
                showCategoryWindow()
            }
            "org" -> {
                TrackManager.trackEvent("schedule_manager_select_org")
                showOrganizationWindow()
            }
            "role" -> {
                TrackManager.trackEvent("schedule_manager_select_role")
                showRoleWindow()
            }
            "status" -> {
                TrackManager.trackEvent("schedule_manager_select_status")
                showStatusWindow()
            }
            "time"->{
                TrackManager.trackEvent("schedule_manager_select_time")
                showTimeWindow()
            }
        }
    }

    /**
     * 显示角色、状态等下拉框
     */
    private fun showRoleWindow() {
        // The role, status, time, organization and category windows share one pattern: fetch the
        // list if it is missing, and the fetch callback calls this method again to show the
        // window.
        if (mWindowUtil.mRoleBeanList == null) {
            requestRoleBean(false)
        } else {
            mWindowUtil.showRoleWindow(mView?.mvpContext, mView?.popDownAnchorView)
        }
    }

    private fun showStatusWindow() {
        if (mWindowUtil.mStatusBeanList == null) {
            requestStatusBean(false)
        } else {
            mWindowUtil.showStatusWindow(mView?.mvpContext, mView?.popDownAnchorView)
        }
    }

    private fun showTimeWindow() {
        if (mWindowUtil.mTimeBeanList == null) {
            requestTimeOverBean(false)
        } else {
            mWindowUtil.showOverTimeindow(mView?.mvpContext, mView?.popDownAnchorView)
        }
    }

    fun showOrganizationWindow() {
        if (mWindowUtil.mOrganizationBeanList == null) {
            questAllOrganization(null, 1, null, null)
        } else {
            mWindowUtil.showOrganizationBuildingWindow(
                mView?.mvpContext,
                mView?.popDownAnchorView
            )
        }
    }

    /**
     * 展示事件类型
     */
    private fun showCategoryWindow() {
        if (mWindowUtil.mTripTypeBean == null) {
            requestCategoryBean(false)
        } else {
            mWindowUtil.showTypeWindow(mView?.mvpContext, mView?.popDownAnchorView)
        }
    }

    /**
     * Called with true at startup to apply the preset, and with false for a lazy load that ends by
     * opening the window.
     */
    private fun requestStatusBean(isInit: Boolean) {
        val params = JSONObject()
        params["operatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).scheduleTeamStatus(params), object :
            ApiResultCallback<List<ScheduleTeamOptionBean>>() {
            override fun onNext(result: List<ScheduleTeamOptionBean>?) {
                mWindowUtil.mStatusBeanList = result?.toMutableList()
                if (isInit) {
                    // Every option whose value equals the preset status is applied; a preset that
                    // matches nothing leaves the filter unset.
                    result?.forEach { bean ->
                        if (bean.value == mIntentBean.status) {
                            mWindowUtil.mSelectStatusCode = bean.value
                            mWindowUtil.mSelectStatusName = bean.name
                            getTabViewByCode("status")?.also { centerView ->
                                centerView.text = bean.name
                            }?.changeState(CenterTextImageView.State.CHECK_DOWN)
                        }
                    }
                    // The init flag is marked even without a match, so an unknown preset cannot
                    // block the first list load.
                    mIntentBean.initStatusOver()
                    isCanLoadList()
                } else {
                    showStatusWindow()
                }
            }
        })
    }

    private fun requestTimeOverBean(isInit: Boolean) {
        val params = JSONObject()
        params["operatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).scheduleTeamTimeOverDate(params), object :
            ApiResultCallback<List<ScheduleTeamOptionBean>>() {
            override fun onNext(result: List<ScheduleTeamOptionBean>?) {
                // Time options follow the same init-or-show flow as status, matched against the
                // preset needCompleteDate.
                mWindowUtil.mTimeBeanList = result?.toMutableList()
                if (isInit) {
                    result?.forEach { bean ->
                        if (bean.value == mIntentBean.needCompleteDate) {
                            mWindowUtil.mSelectTimeCode = bean.value
                            mWindowUtil.mSelectTimeName = bean.name
                            getTabViewByCode("time")?.also { centerView ->
                                centerView.text = bean.name
                            }?.changeState(CenterTextImageView.State.CHECK_DOWN)
                        }
                    }
                    mIntentBean.initTimeOver()
                    isCanLoadList()
                } else {
                    showTimeWindow()
                }
            }
        })

    }

    /**
     * Public so that it can also be called from outside this presenter; it follows the same
     * init-or-show flow, matched against the preset role.
     */
    fun requestRoleBean(isInit: Boolean) {
        val params = JSONObject()
        params["operatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).scheduleTeamRole(params), object :
            ApiResultCallback<List<ScheduleTeamOptionBean>>() {
            override fun onNext(result: List<ScheduleTeamOptionBean>?) {
                mWindowUtil.mRoleBeanList = result?.toMutableList()
                if (isInit) {
                    result?.forEach { bean ->
                        if (bean.value == mIntentBean.role) {
                            mWindowUtil.mSelectRoleCode = bean.value
                            mWindowUtil.mSelectRoleName = bean.name
                            getTabViewByCode("role")?.also { centerView ->
                                centerView.text = bean.name
                            }?.changeState(CenterTextImageView.State.CHECK_DOWN)
                        }
                    }
                    mIntentBean.initRoleOver()
                    isCanLoadList()
                } else {
                    showRoleWindow()
                }
            }
        })
    }

    /**
     * 获取事件类型数据
     */
    private fun requestCategoryBean(isInit: Boolean) {
        val params = JSONObject()
        params["operatorCode"]= UserPreferences.getUser_account()
        params["bizType"]= mIntentBean.bizType
        params["tableType"]= mIntentBean.tableType

        getResponse(getService(ScheduleApi::class.java).scheduleTeamType(params), object :
            ApiResultCallback<ScheduleTypeListBean>() {
            override fun onNext(result: ScheduleTypeListBean?) {
                mWindowUtil.mTripTypeBean = result
                // Both category trees get depth numbers: 1 for top-level entries, 2 for their
                // children and 3 for grandchildren.
                result?.all?.forEach {
                    setColumn(it, 1)
                }
                result?.x3?.forEach {
                    setColumn(it, 1)
                }
                if (isInit) {
                    // The preset travel type picks which tree the preset code is searched in;
                    // other values apply no category preset.
                    mWindowUtil.mSelectType = mIntentBean.travelType
                    if (mIntentBean.travelType == "all") {
                        //全部类目的数据选择方法
                        selectTypeCodeForAllTrip(
                            mIntentBean.travelCode,
                            result?.all
                        )
                    } else if (mIntentBean.travelType == "3x3") {
                        //3x3服务类目的数据选择方法
                        selectTypeCodeForX3(
                            mIntentBean.travelCode,
                            result?.x3
                        )
                    }
                    // Category init is marked done whichever tree was used and whether or not a
                    // match was found.
                    mIntentBean.initTypeOver()
                    isCanLoadList()
                } else {
                    showCategoryWindow()
                }
            }
        })
    }

    //全部类目的数据选择方法
    fun selectTypeCodeForAllTrip(
        selectCode: String?,
        tripBeans: List<SchedulePopBean>?
    ) {
        // Searches the second level of every top-level entry for the preset code, and only acts
        // when the matched entry has children of its own.
        for (bean: SchedulePopBean in tripBeans ?: emptyList()) {
            for (i in 0 until (bean.childrenList?.size ?: 0)) {
                if (bean.childrenList!![i].code == selectCode) {
                    if ((bean.childrenList?.get(i)?.childrenList?.size ?: 0) > 0) {
                        // The first grandchild is marked selected, and so are the matched child
                        // and its top-level parent.
                        bean.childrenList?.get(i)?.childrenList!![0].isSelect = true
                        bean.childrenList?.get(i)?.isSelect = true
                        bean.isSelect = true
                        val list = ArrayList<String>()
                        val childBean = bean.childrenList!![i]
                        // The codes start from the second grandchild. For example, grandchildren
                        // [a, b, c] give [b, c], and [a, b] gives [b]; with only [a], the list is
                        // empty and the tab is left unchanged.
                        for (j in 1 until childBean.childrenList!!.size) {
                            list.add(childBean.childrenList!![j].code ?: "")
                        }
                        mWindowUtil.mSelectTypeList = list
                        val centerTextImageView = getTabViewByCode("category")
                        // A single code shows that grandchild's name on the tab; several codes
                        // only switch the tab to the checked state and keep its label.
                        if (list.size == 1) {
                            //选中唯一子项
                            mWindowUtil.mSelectTypeName = bean.childrenList!![i]?.childrenList!![1].name
                            centerTextImageView?.text = mWindowUtil.mSelectTypeName
                            centerTextImageView?.changeState(CenterTextImageView.State.CHECK_DOWN)
                            break
                        } else if (list.size > 1) {
                            centerTextImageView?.changeState(CenterTextImageView.State.CHECK_DOWN)
                            break
                        }
                        // All branches stop scanning this parent's children after the first usable
                        // match, but the outer loop goes on, so a match under a later top-level
                        // entry overwrites the selection.
                        break
                    }
                }
            }
        }
    }

    //3x3服务类目的数据选择方法
    fun selectTypeCodeForX3(
        selectCode: String?,
        tripBeans: List<SchedulePopBean>?
    ) {
        // Searches the third level for the preset code, and the selection becomes exactly that one
        // code.
        loop1@ for (bean: SchedulePopBean in tripBeans ?: emptyList()) {
            for (i in 0 until (bean.childrenList?.size ?: 0)) {
                for (j in 0 until (bean.childrenList!![i].childrenList?.size ?: 0)) {
                    val childBean = bean.childrenList!![i].childrenList!![j]
                    if (childBean.code == selectCode) {
                        childBean.isSelect = true
                        bean.childrenList!![i].isSelect = true
                        bean.isSelect = true
                        mWindowUtil.mSelectTypeList = mutableListOf(childBean.code ?: "")
                        mWindowUtil.mSelectTypeName = childBean.name
                        val centerTextImageView = getTabViewByCode("category")
                        centerTextImageView?.text = mWindowUtil.mSelectTypeName
                        centerTextImageView?.changeState(CenterTextImageView.State.CHECK_DOWN)
                        // Moves on to the next top-level entry after a match. Later top-level
                        // entries are still searched, and a later match overwrites the selection.
                        continue@loop1
                    }
                }
            }
        }
    }

    /**
     * Recursively sets column to the depth, so each child gets its parent's column plus one.
     */
    private fun setColumn(itemBean: SchedulePopBean, column: Int) {
        itemBean.column = column
        itemBean.childrenList?.forEach {
            setColumn(it, column + 1)
        }
    }
    // endregion

    // region 选项布局相关 及接口数据获取方法

    /**
     * 一键催办
     */
    fun requestUrgeOneKey(){
        // The request sends only the operator's account; UrgeOneKeyCallback shows the success
        // toast.
        val params = JSONObject()
        params["operatorCode"]= UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).urgeToDoOneKey(params), UrgeOneKeyCallback())
    }

    /** 生成选项配置 */
    fun requestOptionList() {
        val params = JSONObject()
        getResponse(getService(ScheduleApi::class.java).scheduleTeamOption(params),
            object : ApiResultCallback<MutableList<ScheduleTeamOptionBean>>(){
                override fun onNext(optionList: MutableList<ScheduleTeamOptionBean>?) {
                    // Stored before any init request starts, so the callbacks' getTabViewByCode
                    // lookups can find tab positions.
                    this@ScheduleWorkersPresenter.mTabOptionBeans = optionList?.toMutableList()
                    mView?.obtainTabBeans(optionList)

                    // Only tab values listed here start an init request, and only when the intent
                    // bean reports that preset as still pending.
                    optionList?.forEachIndexed { index, bean ->
                        when (bean.value) {
                            "category"->{
                                //事项类型接口
                                mWindowUtil.mSelectType = mIntentBean.travelType
                                if(mIntentBean.isNeedInitType()){
                                    requestCategoryBean(true)
                                }
                            }
                            "org"->{
                                //组织架构
                                if(mIntentBean.isNeedInitOrganization()){
                                    // Goes through requestOrganizationBeanList, which calls
                                    // questAllOrganization with column 1 and init true.
                                    requestOrganizationBeanList(1, null, true, index)
                                }
                            }
                            "role"->{
                                //岗位角色
                                if(mIntentBean.isNeedInitRole()){
                                    requestRoleBean(true)
                                }
                            }
                            "status"->{
                                //状态
                                if(mIntentBean.isNeedInitStatus()){
                                    requestStatusBean(true)
                                }
                            }
                            "time"->{
                                //超期排序
                                if(mIntentBean.isNeedInitTime()){
                                    requestTimeOverBean(true)
                                }
                            }
                        }
                    }
                    // Covers the case where no tab needed initializing. When requests are pending,
                    // isInitOver stays false here, and the last callback triggers the load
                    // instead.
                    isCanLoadList()
                }
            })

    }
    // endregion

    // region 实现接口的方法

    override fun onOrganizationWindowDismiss(){
        // The five dismiss handlers share one rule: the label shows the selected name, or else the
        // tab's default name from its tag bean.
        val centerTextImageView =
            getTabViewByCode("org")
        val selectBean =
            centerTextImageView?.tag as ScheduleTeamOptionBean?
        if (centerTextImageView != null) {
            centerTextImageView.text =
                (mWindowUtil.mSelectedOrganizationName
                    ?: selectBean?.name)
        }
        if (centerTextImageView != null) {
            val isEmpty =
                mWindowUtil.mSelectedOrganizationCode.isNullOrEmpty()
            val state: CenterTextImageView.State
            // The tab shows the checked state only when a code is selected; otherwise it returns
            // to the unchecked down state.
            state = if (isEmpty) {
                CenterTextImageView.State.UNCHECK_DOWN
            } else {
                CenterTextImageView.State.CHECK_DOWN
            }
            centerTextImageView.changeState(state)
        }
    }

    override fun onTypeWindowDismiss(){
        val centerTextImageView =
            getTabViewByCode("category")
        val selectBean =
            centerTextImageView?.tag as ScheduleTeamOptionBean?
        if (centerTextImageView != null) {
            centerTextImageView.text =
                (mWindowUtil.mSelectTypeName ?: selectBean?.name)
        }
        if (centerTextImageView != null) {
            // For category, "selected" means the code list is non-empty, not that a single code is
            // set.
            val isEmpty = mWindowUtil.mSelectTypeList.isNullOrEmpty()
            val state: CenterTextImageView.State
            state = if (isEmpty) {
                CenterTextImageView.State.UNCHECK_DOWN
            } else {
                CenterTextImageView.State.CHECK_DOWN
            }
            centerTextImageView.changeState(state)
        }
    }

    override fun onStatusWindowDismiss() {
        val centerTextImageView =
            getTabViewByCode("status")
        val selectBean =
            centerTextImageView?.tag as ScheduleTeamOptionBean?
        if (centerTextImageView != null) {
            centerTextImageView.text =
                (mWindowUtil.mSelectStatusName ?: selectBean?.name)
        }
        if (centerTextImageView != null) {
            val isEmpty =
                mWindowUtil.mSelectStatusCode.isNullOrEmpty()
            val state: CenterTextImageView.State
            state = if (isEmpty) {
                CenterTextImageView.State.UNCHECK_DOWN
            } else {
                CenterTextImageView.State.CHECK_DOWN
            }
            centerTextImageView.changeState(state)
        }
    }

    override fun onTimeOverWindowDismiss(){
        val centerTextImageView =
            getTabViewByCode("time")
        val selectBean =
            centerTextImageView?.tag as ScheduleTeamOptionBean?
        if (centerTextImageView != null) {
            centerTextImageView.text =
                (mWindowUtil.mSelectTimeName ?: selectBean?.name)
        }
        if (centerTextImageView != null) {
            val isEmpty =
                mWindowUtil.mSelectTimeCode.isNullOrEmpty()
            val state: CenterTextImageView.State
            state = if (isEmpty) {
                CenterTextImageView.State.UNCHECK_DOWN
            } else {
                CenterTextImageView.State.CHECK_DOWN
            }
            centerTextImageView.changeState(state)
        }
    }

    override fun onRoleWindowDismiss(){
        val centerTextImageView =
            getTabViewByCode("role")
        val selectBean =
            centerTextImageView?.tag as ScheduleTeamOptionBean?
        if (centerTextImageView != null) {
            centerTextImageView.text =
                (mWindowUtil.mSelectRoleName ?: selectBean?.name)
        }
        if (centerTextImageView != null) {
            val isEmpty =
                mWindowUtil.mSelectRoleCode.isNullOrEmpty()
            val state: CenterTextImageView.State
            state = if (isEmpty) {
                CenterTextImageView.State.UNCHECK_DOWN
            } else {
                CenterTextImageView.State.CHECK_DOWN
            }
            centerTextImageView.changeState(state)
        }
    }

    /**
     * Entry point for organization loads, including deeper columns that pass their parent node; it
     * forwards directly to questAllOrganization.
     */
    override fun requestOrganizationBeanList(
        column: Int,
        parentBean: ScheduleCategoryAndStateBean?,
        isInit: Boolean,
        index: Int?
    ) {
        questAllOrganization(parentBean, column, isInit, index)
    }
    // endregion

    /**
     * 展示筛选选项tab
     */
    fun initTab(tabContainer: LinearLayout?, tabBeans: MutableList<ScheduleTeamOptionBean>?) {
        // A null container adds no tabs and registers no listeners.
        if (tabContainer == null) {
            return
        } else {
            val tabMargin by lazy {
                DensityUtils.dip2px(mView?.mvpContext, 5f)
            }
            // Each tab is inflated and added in list order, so a tab's child index matches its
            // index in the option list.
            tabBeans?.forEachIndexed { index, bean ->
                val tabView = LayoutInflater.from(mView?.mvpContext)
                    .inflate(R.layout.zr_schedule_team_option_tab_layout, null)
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Only the first tab gets a left margin of 5dp, converted to pixels.
                params.leftMargin = if(index == 0){
                    tabMargin
                }else{
                    0
                }
                // Only the last tab gets a right margin of three times the base margin, 15dp. With
                // a single tab, both margins apply.
                params.rightMargin = if(index == tabBeans.size - 1){
                    tabMargin * 3
                }else{
                    0
                }
                tabContainer.addView(tabView, params)
                val centerTextImageView = tabView.findViewById<CenterTextImageView>(
                    R.id.tv_option_name
                )
                centerTextImageView.text = bean.name
                centerTextImageView.setOnClickListener(this)
                // The tag carries the config bean for onClick and for the dismiss handlers'
                // fallback label.
                centerTextImageView.tag = bean
            }
        }
    }

    fun getTabViewByCode(codeType: String?): CenterTextImageView? {
        if (codeType.isNullOrEmpty()) {
            return null
        }
        //根据value找到对应tab的位置，用于更新下拉框的状态
        var tag = -1
        // The loop keeps the last match, and the result stays -1 if there is no match or if the
        // tab list has not been loaded yet.
        mTabOptionBeans?.also { beans ->
            for (i in beans.indices) {
                if (codeType == beans[i].value) {
                    tag = i
                }
            }
        }

        // The position lookup and its handling of -1 are left to the view.
        return mView?.getTabViewByPos(tag)
    }
}
