/*
 * Runs a paged building search whose rows can be selected, on behalf of a selection window view.
 * Typing schedules a delayed search through a main-thread Handler, while the search key searches
 * at once. Both paths go through refreshList, which resets to page 1 and bumps a request counter
 * before loadDataList posts the query. A response is applied only if its captured text and counter
 * still match, so only the newest search fills the adapter or advances mPage. Row clicks and the
 * selected-buildings popup both edit mSelectBuildings, a list keyed by resblockId; each edit
 * reports the list size to the view.
 */
package com.gallera.housekeeperbuilding.asc

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.TagTextWatcher
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.asc.adapter.MonitorSelectBuildingAdapter
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.gallera.housekeeperbuilding.model.MonitorBuildingListBean
import com.gallera.housekeeperbuilding.views.MonitorSelectBuildingPopWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * ASC日常任务 监控中心 搜索添加 楼盘的 分页、输入过滤
 */
class MonitorSearchBuildingPresenter(view: SelectWindowContract.SelectWindowView) : BasePresenter2<SelectWindowContract.SelectWindowView>(view), OnItemClickListener,
        OnLoadMoreListener, TagTextWatcher.OnTextChangeListener, SelectWindowContract.SelectWindowPresenter,
        MonitorSelectBuildingPopWindow.DismissListener{
    /**
     * 楼盘列表数据
     */
    private val mAdapter by lazy { MonitorSelectBuildingAdapter(3) }

    /**
     * Inflated once with no parent and reused as the adapter's empty view; onTextChange only hides
     * it, and setEmptyView shows it again.
     */
    private val mEmptyView by lazy { LayoutInflater.from(mView?.mvpContext).inflate(R.layout.message_recyclable_empty, null) }

    /**
     * Built on first use with this presenter as its DismissListener; the !! throws if the view's
     * context is null at that moment.
     */
    private val mBuildingDialog by lazy { MonitorSelectBuildingPopWindow(mView?.mvpContext!!, this) }
    /**
     * 输入过滤
     */
    private val mMessageWhatTag = 1000
    /**
     * The message carries the text as it was when posted. Each keystroke cancels the pending
     * message, so a search runs only after the text has stayed unchanged for 2000 ms.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper(), Handler.Callback {
        if(mView?.mvpContext != null && it.obj == mView?.getInputData()){ // 输入内容未变化时才请求
            refreshList(false)
        }
        return@Callback true
    }) }

    /**
     * Selected buildings; row clicks add to it only when no entry has the same resblockId, and
     * list rows derive isCheck from it.
     */
    private val mSelectBuildings = mutableListOf<MonitorBuildingBean>()

    private val mPageSize = 10
    /**
     * The next page to request; refresh sets it to 1 and each accepted response increments it,
     * even an empty one.
     */
    private var mPage = 1
    // 列表请求批次，刷新时递增，旧批次的返回结果不再处理
    private var mRequestSeq = 0
    /**
     * The query for the current search, read from the input on refresh; responses are compared
     * against it.
     */
    private var mSearchText: String? = ""

    /**
     * 绑定recycleView
     */
    fun initDescBuildManageList(rvList: RecyclerView){
        rvList.layoutManager = LinearLayoutManager(mView?.mvpContext, RecyclerView.VERTICAL, false)
        rvList.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(this)
        // 列表顶部留 8dp 间距
        mAdapter.setHeaderView(View(mView?.mvpContext))
        // If the header's layout params are null, the 8 dp height is not applied.
        mAdapter.headerLayout?.run {
            this.layoutParams?.run {
                this.height = DensityUtils.dip2px(mView?.mvpContext, 8f)
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows flagged as not selectable are refused with a toast and keep their state.
        val buildingBean = mAdapter.data[position]
        if(!buildingBean.isCanSelect){
            ToastHelper.showToast("无法选择：该楼盘当前在增长述盘过程中")
            return
        }
        // 点击切换选中状态
        buildingBean.isCheck = buildingBean.isCheck != true
        if(buildingBean.isCheck == true){
            this.addSelectBuilding(buildingBean)
        }else{
            this.removeSelectBuilding(buildingBean)
        }

        // 改变选中图片
        mAdapter.resetCheckImage(position)
    }

    /**
     * 移除已选楼盘
     */
    private fun removeSelectBuilding(buildingBean: MonitorBuildingBean){
        // Walks backwards so removeAt does not shift entries still to be visited; every entry with
        // the same resblockId is removed.
        for (i in mSelectBuildings.size - 1 downTo 0){
            if(mSelectBuildings[i].resblockId == buildingBean.resblockId){
                mSelectBuildings.removeAt(i)
            }
        }
        mView?.onSelectSizeChange(mSelectBuildings.size)
    }

    /**
     * 添加已选楼盘
     */
     private fun addSelectBuilding(buildingBean: MonitorBuildingBean){
        // 避免重复添加
        val hasSelectBuilding = mSelectBuildings.size
        // Matches by resblockId, so a row object from a later page or search is not added twice
        // for the same building; on a match the view is not notified.
        for (i in 0 until hasSelectBuilding){
            if(mSelectBuildings[i].resblockId == buildingBean.resblockId){
                return
            }
        }
        mSelectBuildings.add(buildingBean)
         // 回调已选楼盘量到 日常任务选择界面
        mView?.onSelectSizeChange(mSelectBuildings.size)
    }

    /**
     * 查询控制 方法
     */
    fun refreshList(isShowLoading: Boolean){
        // No request is made when the view is gone or the input is empty. Otherwise mRequestSeq
        // grows, so any in-flight response from an earlier search fails the check in onNext and
        // onError.
        if(mView?.mvpContext == null) return
        mSearchText = mView?.getInputData()
        if(mSearchText.isNullOrEmpty()){
            ToastHelper.showToast("请输入搜索内容")
            return
        }
        mPage = 1
        mRequestSeq++
        loadDataList(isShowLoading)
    }

    /**
     * 上拉加载数据
     */
    override fun onLoadMore() {
        // Leaves the counter as it is, so the response is kept unless a refresh starts first.
        loadDataList(false)
    }

    /**
     * 调用网络接口请求数据
     */
    private fun loadDataList(isShowLoading: Boolean){
        // The text and counter are captured here so the callbacks can compare them with the values
        // current when the response arrives.
        val requestSearchData = mSearchText
        val requestSeq = mRequestSeq
        val requestParm = JSONObject()
        requestParm["userCode"] = UserPreferences.getUser_account()
        requestParm["pageNumber"] = mPage
        requestParm["pageSize"] = mPageSize
        requestParm["search"] = mSearchText
        requestParm["deptCode"] = mView?.getDeptCode()

        getResponse(getService(HousekeeperBuildingApi::class.java).ascSelectBuilding(requestParm),
                object : ApiResultCallback<MonitorBuildingListBean>() {
                    override fun onNext(result: MonitorBuildingListBean?) {
                        // The query is captured before the request. If the query changed or a
                        // refresh started while it was in flight, the response is dropped and
                        // cannot overwrite the newer list or advance mPage.
                        if(requestSearchData != mSearchText || requestSeq != mRequestSeq) return // 避免结果返回时，搜索字段已改变
                        if (mView?.mvpContext == null) return
                        // Each returned row's isCheck is recomputed from mSelectBuildings, so
                        // buildings that are already chosen show as checked.
                        if(result != null && !result.list.isNullOrEmpty()){ // 有数据
                            // 与已选择状态 同步一下
                            result?.list?.forEach { buildingBean ->
                                buildingBean.isCheck = mSelectBuildings.any { it.resblockId == buildingBean.resblockId}
                            }

                            if(mPage == 1){
                                mAdapter.setNewInstance(result?.list?.toMutableList())
                            }else{
                                mAdapter.addData(result.list.toMutableList())
                            }
                            // 判断是否还有更多数据
                            if(result.list.size >= mPageSize){
                                // A full page of 10 rows means more may follow; a shorter page
                                // ends loading, passing true only on page 1. Example: 7 rows on
                                // page 1 call loadMoreEnd(true), while 7 rows on page 3 call
                                // loadMoreEnd(false).
                                mAdapter.loadMoreModule.loadMoreComplete()
                            }else{
                                mAdapter.loadMoreModule.loadMoreEnd(mPage == 1)
                            }
                        }else{
                            // An empty first page clears the list so the empty view shows; an
                            // empty later page keeps the rows already loaded.
                            if(mPage == 1){ // pageNumber搜索 首次无数据
                                mAdapter.setNewInstance(null)
                            }
                            mAdapter.loadMoreModule.loadMoreEnd(mPage == 1)
                        }
                        mPage++
                        setEmptyView()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if(requestSearchData != mSearchText || requestSeq != mRequestSeq) return // 避免结果返回时，搜索字段已改变
                        if (mView?.mvpContext == null) return
                        // A current failure leaves mPage unchanged, so a retry requests the same
                        // page again.
                        mAdapter.loadMoreModule.loadMoreFail()
                        setEmptyView()
                    }
                }, isShowLoading)
    }

    /**
     * 显示缺省页
     */
    private fun setEmptyView(){
        // The empty view is configured only when first attached, with a 60 dp top margin on its
        // image and its text set; later calls only make it visible again after onTextChange hid
        // it.
        if(mAdapter.emptyLayout == null || mAdapter.emptyLayout?.childCount == 0){
            mAdapter.setEmptyView(mEmptyView)
            // 边距调整
            val icon = mEmptyView.findViewById<View>(R.id.building_manage_search_empty_img)
            val params = icon.layoutParams  as ConstraintLayout.LayoutParams
            params.setMargins(0, DensityUtils.dip2px(mView?.mvpContext, 60f), 0, 0)
            // 缺省文案
            val tvText = mEmptyView.findViewById<TextView>(R.id.building_search_empty_tv)
            tvText.text = "暂无数据"
            mEmptyView.visibility = View.VISIBLE
        }else{
            mEmptyView.visibility = View.VISIBLE
        }
    }

    /*------------------------------------------- 输入框相关 处理 -----------------*/

    /**
     * 输入框相关
     */
    fun initInputTextView(etInput: EditText){
        etInput.addTextChangedListener(TagTextWatcher(0, this))
        // The search key cancels any pending delayed search and searches at once, showing the
        // loading indicator; every editor action is reported as handled.
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                mHandler.removeMessages(mMessageWhatTag)
                refreshList(true)
            }
            return@setOnEditorActionListener true
        }
    }

    /**
     * 输入过滤
     */
    override fun onTextChange(tag: Int, data: String) {
        mHandler.removeMessages(mMessageWhatTag)
        // Emptying the field clears the query and the rows. Because the query changed, a late
        // response for the old text fails the text check.
        if(data.isEmpty()){
            // 输入为空，干掉缺省页，清除列表数据
            mSearchText = ""
            mAdapter.setNewInstance(null)
            mEmptyView.visibility = View.INVISIBLE
        }else{
            // 输入内容更新
            val msg = mHandler.obtainMessage()
            msg.what = mMessageWhatTag
            msg.obj = data
            mHandler.sendMessageDelayed(msg, 2000)
        }
    }

    /**
     * 点击空白处时 判断是否需要收起软键盘。
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Returns true only when the touch lies strictly outside v's rectangle. Example: an
        // EditText at left 0, top 100, sized 300 by 50, spans x 0..300 and y 100..150, so a touch
        // at y 200 returns true.
        if (null != v && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // 保留原EditText焦点
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /*--------------------------选择楼盘-------------------*/

    /**
     * 初始化已选楼 盘列表
     */
    fun setSelectBuildings(newBuildings: List<MonitorBuildingBean>){
        // Replaces the whole selection, reports its size, then updates the check marks on loaded
        // rows.
        this.mSelectBuildings.clear()
        this.mSelectBuildings.addAll(newBuildings)
        mView?.onSelectSizeChange(mSelectBuildings.size)
        resetSelectBuilding()
    }

    /**
     * 重置已列表
     */
    private fun resetSelectBuilding(){
        // Only rows whose state differs are redrawn; headerLayoutCount is added because the header
        // sits at position 0, so data index 2 becomes adapter position 3.
        for (i in 0 until mAdapter.data.size){
            val isCheck = mSelectBuildings.any { it.resblockId == mAdapter.data[i].resblockId }
            if(mAdapter.data[i].isCheck != isCheck){
                mAdapter.data[i].isCheck = isCheck
                mAdapter.notifyItemChanged(i + mAdapter.headerLayoutCount)
            }
        }
    }

    /**
     * 显示选择的楼盘列表弹层
     */
    fun showHasSelectBuildingDialog(){
        mBuildingDialog.show(mSelectBuildings)
    }

    /**
     * Returns the live list rather than a copy.
     */
    fun getSelectBuildings() = mSelectBuildings

    override fun onDismiss(isConfirmSelect: Boolean) {
        // The popup's list becomes the new selection, which updates the count and the row checks,
        // before the view learns whether the user confirmed.
        this.setSelectBuildings(mBuildingDialog.getSelectBuildings())
        mView?.onHasSelectWindowDismiss(isConfirmSelect)
    }

}
