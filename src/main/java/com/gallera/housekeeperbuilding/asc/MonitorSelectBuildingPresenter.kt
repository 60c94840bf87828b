/*
 * Backs a building-picker popup: it loads a paged, filtered list of buildings from the server into
 * a RecyclerView and keeps a list of picked buildings, matched by resblockId, that lasts across
 * pages and filter changes. initRv must run first so the adapter, header and load-more listener
 * are attached; refreshData starts page 1 and loadDataList appends later pages. The three
 * single-choice filters come from option data loaded once: showSelectOptionWindow opens a choice
 * list, onSelectItem stores the chosen value and reloads, and onSingleSelectWindowDismiss reports
 * the chosen label to the view. When the popup of picked buildings closes, onDismiss copies its
 * list back and re-syncs the check marks in the list.
 */
package com.gallera.housekeeperbuilding.asc

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.dialog.SingleSelectPopDownWindow
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.asc.adapter.MonitorSelectBuildingAdapter
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.gallera.housekeeperbuilding.model.MonitorBuildingListBean
import com.gallera.housekeeperbuilding.model.SelectBuildingOptionBean
import com.gallera.housekeeperbuilding.model.SelectBuildingOptionListBean
import com.gallera.housekeeperbuilding.views.MonitorSelectBuildingPopWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 增长监控-选择楼盘弹窗presenter
 */
class MonitorSelectBuildingPresenter(view: AnchorWindowContract.AnchorWindowView) : BasePresenter2<AnchorWindowContract.AnchorWindowView?>(view),
    OnItemClickListener, OnLoadMoreListener, SingleSelectPopDownWindow.SelectCallback,
    AnchorWindowContract.AnchorWindowPresenter, MonitorSelectBuildingPopWindow.DismissListener {
    //已选择楼盘
    private val mSelectBuildings = mutableListOf<MonitorBuildingBean>()

    //头部view
    private val mHeaderView by lazy {
        // Inflated with no parent the first time it is read, so mView must already supply a
        // context by then.
        LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.item_select_building_header,null)
    }

    // 缺省页
    private val mEmptyView by lazy { LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.item_base_empty_view, null) }

    //选择配置弹窗
    private val mSelectOptionWindow by lazy {
        // Passing this as the callback routes choices to onSelectItem and closes to
        // onSingleSelectWindowDismiss.
        SingleSelectPopDownWindow(mView?.mvpContext,true,this)
    }

    //已选楼盘弹窗
    private val mBuildingDialog by lazy {
        // The !! throws if the view has no context when the popup is first used.
        MonitorSelectBuildingPopWindow(mView?.mvpContext!!,this)
    }

    /**
     * One-based number of the next page to request; refreshData resets it and each accepted
     * response advances it.
     */
    private var page = 1
    // 列表请求批次，刷新时递增，旧批次的返回结果不再处理
    private var mRequestSeq = 0
    /**
     * A response with fewer rows than this is taken as the last page.
     */
    private val pageSize = 20
    // recyclerview 的适配器
    private val mAdapter by lazy { MonitorSelectBuildingAdapter(1) }

    // 上次选择的组织架构选项
    private var mSelectOrganizationPos = -1
    // 已选的变化机会选项
    private var mSelectChancePos = -1
    // 已选的介绍情况选项
    private var mSelectIntroducePos = -1
    /**
     * Stays null until requestSelectOptions succeeds; the filter keys and labels are looked up in
     * it by the stored positions.
     */
    private var mOptionBeans : SelectBuildingOptionListBean? = null
    private var mSelectOrganizationName : String? = null
    /**
     * The three keys are sent as the filter fields of the list request; a null key means no filter
     * of that kind.
     */
    private var mSelectOrganizationKey : String? = null
    private var mSelectChangeName : String? = null
    private var mSelectChangeKey : String? = null
    private var mSelectIntroduceName : String? = null
    private var mSelectIntroduceKey : String? = null

    //当前弹窗类型-组织架构
    val WINDOW_TYPE_ORGANIZATION = 0

    //当前弹窗类型-变化机会
    val WINDOW_TYPE_CHANCE = 1

    //当前弹窗类型-介绍情况
    val WINDOW_TYPE_INTRODUCE = 2

    /**
     * 初始化
     */
    fun initRv(rv:RecyclerView) {
        // The layout manager and adapter are set before the header so the list can show the header
        // at once.
        rv.layoutManager = LinearLayoutManager(mView?.mvpContext,LinearLayoutManager.VERTICAL,false)
        rv.adapter = mAdapter
        mAdapter.setHeaderView(mHeaderView)
        // The header gets 15dp left and right margins and 8dp top and bottom; the cast expects
        // LinearLayout layout params on the header.
        DensityUtils.dip2px(mView?.mvpContext,15f).also {
            val top = DensityUtils.dip2px(mView?.mvpContext,8f)
            (mHeaderView.layoutParams as LinearLayout.LayoutParams).setMargins(it,top,it,top)
        }

        //设置recyclerview item点击监听
        mAdapter.setOnItemClickListener(this)
        //设置recyclerview 加载更多监听
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        page = 1
        // Bumping the batch number makes responses of any earlier request be ignored, so an old
        // filter's results cannot overwrite the new list.
        mRequestSeq++
        loadDataList()
    }

    /**加载列表数据[page]*/
    fun loadDataList() {
        // The batch number is captured here; load-more calls do not change mRequestSeq, so their
        // responses still apply unless a refresh happens in between.
        val requestSeq = mRequestSeq
        JSONObject().apply {
            put("userCode", UserPreferences.getUser_account())
            put("groupCode", mSelectOrganizationKey)
            put("marketLevel", mSelectChangeKey)
            put("hasNarrated", mSelectIntroduceKey)
            put("pageNumber", page)
            put("pageSize", pageSize)
            put("deptCode",mView?.getDeptCode())
        }.let {
            getService(HousekeeperBuildingApi::class.java).ascSelectBuilding(it)
        }.also {
            getResponse(it, object : ApiResultCallback<MonitorBuildingListBean>() {
                override fun onNext(result: MonitorBuildingListBean?) {
                    // Example: a request sent with seq 3 returns after a filter change raised
                    // mRequestSeq to 4, so it is dropped and page is not advanced.
                    if (requestSeq != mRequestSeq) return
                    if(result == null || result.list.isNullOrEmpty()) {
                        if (page == 1) {
                            mAdapter.setNewInstance(null)
                        }
                        // An empty first page clears the list and hides the end footer, so the
                        // empty view shows alone; an empty later page only marks the end.
                        mAdapter.loadMoreModule.loadMoreEnd(page==1)
                    }else {
                        // Each new row is checked if its resblockId is already in the picked list,
                        // so picks made earlier stay ticked after paging or refiltering.
                        result.list.forEach {
                            var isCheck = false
                            for (i in 0 until mSelectBuildings.size) {
                                if(it.resblockId == mSelectBuildings[i].resblockId) {
                                    isCheck = true
                                    break
                                }
                            }
                            it.isCheck = isCheck
                        }
                        if(page==1) mAdapter.setNewInstance(result.list?.toMutableList())
                        else mAdapter.addData(result.list.toMutableList())

                        // With pageSize 20, a page of 20 rows allows another load, while a page of
                        // 7 ends loading.
                        if(result.list.size >= pageSize) mAdapter.loadMoreModule.loadMoreComplete()
                        else mAdapter.loadMoreModule.loadMoreEnd(page==1)
                    }

                    // The page advances after every accepted response, empty ones included.
                    page++

                    if(mAdapter.emptyLayout == null || mAdapter.emptyLayout?.childCount == 0) {
                        // The empty view is set up only once, while the adapter has no empty
                        // layout or an empty one.
                        mAdapter.setEmptyView(mEmptyView)
                        val tvEmptyView = mEmptyView.findViewById<View>(R.id.content_view)
                        val topM = DensityUtils.dip2px(mView?.mvpContext, 60f)
                        (tvEmptyView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, topM, 0, 0)

                        val tvEmpty = mEmptyView.findViewById<View>(R.id.tv_empty)
                        (tvEmpty as TextView).text = "暂无数据"
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // super.onError runs even for a stale response; for a current one, page is not
                    // advanced, so retrying load-more asks for the same page.
                    if (requestSeq != mRequestSeq) return
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            },true)
        }
    }

    /**获取组织架构、变化机会、情况介绍选项*/
    fun requestSelectOptions() {
        JSONObject().apply {
            put("userCode", UserPreferences.getUser_account())
            put("deptCode", mView?.getDeptCode())
        }.let {
            getService(HousekeeperBuildingApi::class.java).ascSelectOptions(it)
        }.also {
            getResponse(it, object : ApiResultCallback<SelectBuildingOptionListBean>() {
                override fun onNext(result: SelectBuildingOptionListBean?) {
                    // Stores the result even when it is null, which leaves the options unloaded.
                    mOptionBeans = result
                }
            },true)
        }
    }

    /**
     * recyclerview中楼盘item的选择监听
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Buildings marked not selectable show a toast and keep their check state.
        val tmp = mAdapter.data[position]
        if (!tmp.isCanSelect) {
            ToastHelper.showToast("无法选择：该楼盘当前在增长述盘过程中")
            return
        }

        //取反
        tmp.isCheck = !(tmp.isCheck == true)
        // isCheck may be null; the toggle above treats null as false, so the first tap checks the
        // row.
        if(tmp.isCheck == true) {
            addSelectBuilding(tmp)
        }else {
            removeSelectBuilding(tmp)
        }
        mAdapter.resetCheckImage(position)
    }

    /**
     * 从已选楼盘中移除
     */
    private fun removeSelectBuilding(buildingBean:MonitorBuildingBean) {
        // Walking backwards lets removeAt run without skipping entries, and removes every entry
        // with the same resblockId.
        for (i in mSelectBuildings.size -1 downTo 0) {
            if(mSelectBuildings[i].resblockId == buildingBean.resblockId) {
                mSelectBuildings.removeAt(i)
            }
        }
        mView?.notifyCheckCountChange(mSelectBuildings.size)
    }

    /**
     * 添加到已选楼盘(已存在则忽略)
     */
    private fun addSelectBuilding(buildingBean:MonitorBuildingBean) {
        // A building already picked is not added again, and the view gets no count update in that
        // case.
        for (i in 0 until mSelectBuildings.size) {
            if(mSelectBuildings[i].resblockId == buildingBean.resblockId) return
        }
        mSelectBuildings.add(buildingBean)
        mView?.notifyCheckCountChange(mSelectBuildings.size)
    }

    /**
     * 设置已选楼盘列表
     */
    fun setSelectBuildings(newBuildings:MutableList<MonitorBuildingBean>) {
        mSelectBuildings.clear()
        mSelectBuildings.addAll(newBuildings)
        mView?.notifyCheckCountChange(mSelectBuildings.size)
        // The list rows are brought in line with the new picked list after the count is reported.
        resetSelectBuilding()
    }

    /**
     * 按已选楼盘刷新列表中的勾选状态
     */
    private fun resetSelectBuilding() {
        for (i in 0 until mAdapter.data.size) {
            var check = false
            for (j in 0 until mSelectBuildings.size) {
                if(mSelectBuildings[j].resblockId == mAdapter.data[i].resblockId) {
                    check = true
                    break
                }
            }
            // Rows whose state already matches are skipped so that only changed rows are redrawn.
            if(mAdapter.data[i].isCheck == check) continue

            mAdapter.data[i].isCheck = check
            // The header is at adapter position 0, so data row i is shown at position i + 1.
            mAdapter.notifyItemChanged(i+1)
        }
    }

    /**
     * recyclerview 列表中加载更多功能监听
     */
    override fun onLoadMore() {
        // Load-more does not change the batch number, so it continues the current filter with the
        // stored page.
        loadDataList()
    }

    /**
     * 展示已经选择的楼盘
     */
    fun showHasSelectBuildingDialog() {
        // Shows the presenter's own picked list; changes come back through onDismiss.
        mBuildingDialog.show(mSelectBuildings)
    }

    /**
     * 获取已选择的楼盘
     */
    fun getSelectBeans () = mSelectBuildings

    /**
     * 单选列表监听
     */
    override fun onSelectItem(windowType: Int?, selectPos: Int, selectData: String?) {
        // selectPos -1 means the choice was cleared, giving a null key; any other value indexes
        // the matching option list, whose order must match the labels shown.
        when (windowType){
            //选择的组织架构信息
            WINDOW_TYPE_ORGANIZATION -> {
                mSelectOrganizationPos = selectPos
                mSelectOrganizationName = selectData
                //本次选择的组织架构
                mSelectOrganizationKey = if(selectPos == -1) null else mOptionBeans?.groupOption?.get(selectPos)?.value
            }
            //选择的变化机会信息
            WINDOW_TYPE_CHANCE -> {
                mSelectChancePos = selectPos
                mSelectChangeName = selectData
                //本次选择的变化机会
                mSelectChangeKey = if(selectPos == -1) null else mOptionBeans?.marketLevelOption?.get(selectPos)?.value
            }

            //选择的介绍情况信息
            WINDOW_TYPE_INTRODUCE -> {
                mSelectIntroducePos = selectPos
                mSelectIntroduceName = selectData
                //本次选择的介绍情况
                mSelectIntroduceKey = if(selectPos == -1) null else mOptionBeans?.narrateOption?.get(selectPos)?.value
            }
        }
        //按当前筛选条件重新请求楼盘
        refreshData()
    }

    /**
     * 单项选择列表关闭消失监听
     */
    override fun onSingleSelectWindowDismiss(windowType: Int) {
        // The label is read again from the option list using the stored position, or null when
        // nothing is picked.
        when (windowType){
            //选择的组织架构信息
            WINDOW_TYPE_ORGANIZATION -> mView?.onSelectOptionChange(windowType,if(mSelectOrganizationPos == -1) null else mOptionBeans?.groupOption?.get(mSelectOrganizationPos)?.label)

            //选择的变化机会信息
            WINDOW_TYPE_CHANCE -> mView?.onSelectOptionChange(windowType,if(mSelectChancePos == -1) null else mOptionBeans?.marketLevelOption?.get(mSelectChancePos)?.label)

            //选择的介绍情况信息
            WINDOW_TYPE_INTRODUCE -> mView?.onSelectOptionChange(windowType,if(mSelectIntroducePos == -1) null else mOptionBeans?.narrateOption?.get(mSelectIntroducePos)?.label)
        }
    }

    /**
     * 展示选择配置弹窗
     * @param type 弹窗类型 0-组织架构 1-变化机会 2-介绍情况
     */
    fun showSelectOptionWindow(type: Int){
        // While options are not loaded, this call only starts the request and shows nothing; a
        // later call opens the window once they arrive.
        if(null == mOptionBeans) {
            requestSelectOptions()
            return
        }

        // The choice made last time is passed on so the window can show it as selected.
        var selectPos : Int
        var optionBeanList : List<SelectBuildingOptionBean>? = null

        when (type) {
            //选择的组织架构信息
            WINDOW_TYPE_ORGANIZATION -> {
                selectPos = mSelectOrganizationPos
                optionBeanList = mOptionBeans?.groupOption
            }
            //选择的变化机会信息
            WINDOW_TYPE_CHANCE -> {
                selectPos = mSelectChancePos
                optionBeanList = mOptionBeans?.marketLevelOption
            }

            //选择的介绍情况信息
            WINDOW_TYPE_INTRODUCE -> {
                selectPos = mSelectIntroducePos
                optionBeanList = mOptionBeans?.narrateOption
            }else -> return
        }
        // No window is shown for a missing or empty option list.
        if(optionBeanList.isNullOrEmpty()) return

        val stringList = mutableListOf<String>()
        optionBeanList.forEach {
            // Null labels become empty strings so each shown index still matches its option for
            // the later lookups by position.
            stringList.add(it.label ?: "")
        }

        // type is passed on as the window type and comes back in onSelectItem and
        // onSingleSelectWindowDismiss.
        mSelectOptionWindow.initWindow(stringList,selectPos)
        mSelectOptionWindow.showSelectTypeWindow(mView?.getAnchorWindow(),type)
    }

    override fun onDismiss(isConfirmSelect: Boolean) {
        // The popup's list is copied and replaces the picked list, which updates the count and the
        // check marks of rows already loaded.
        setSelectBuildings(mBuildingDialog.getSelectBuildings().toMutableList())
        mView?.onHasSelectWindowDismiss(isConfirmSelect)
    }
}
