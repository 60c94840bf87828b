/*
 * Loads and shows building-opening applications for the current user. requestType fills the status
 * filter row, and loadDataList fetches pages of applications for the selected status. Tapping a
 * filter or calling refreshList increments requestGen and resets page to 1, so replies to older
 * requests are dropped; load-more fetches the next page and appends it. Tapping an item opens that
 * application's process screen, and applyNewBlock asks the server for permission and either
 * notifies the view or shows the server's prompt. Every event sent through track also carries the
 * user account.
 */
package com.gallera.housekeeperbuilding.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.BuildingManageAdapter
import com.gallera.housekeeperbuilding.adapter.BuildingManageSelectTypeAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.ApplyNewBlockBean
import com.gallera.housekeeperbuilding.model.BuildApplyListBean
import com.gallera.housekeeperbuilding.model.BuildApplyStateListBean
import com.gallera.housekeeperbuilding.util.HousekeeperUtils
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class BuildingManagePresenter : BasePresenter2<CanApplyNewBlockContract.CanApplyNewBlockView>,
        OnItemClickListener, OnLoadMoreListener, CanApplyNewBlockContract.CanApplyNewBlockPresenter {

    private val mSelectTypeAdapter by lazy {
        BuildingManageSelectTypeAdapter()
    }
    private val mAdapter by lazy {
        BuildingManageAdapter(0)
    }

    /**
     * This view is shown when the list has no rows; its apply button runs the same permission
     * check as the title action.
     */
    private val mEmptyView by lazy {
        LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.view_default, null)
    }
    /**
     * This is the next page to request. It starts at 1 and advances only after a reply is
     * accepted.
     */
    private var page = 1
    /**
     * A reply with fewer rows than this marks the end of paging.
     */
    private var pageSize = 10
    /**
     * refreshList increments this value. Each request captures it and discards its reply if a
     * newer refresh has started since.
     */
    private var requestGen = 0

    constructor(view: CanApplyNewBlockContract.CanApplyNewBlockView) : super(view) {
    }

    fun initSelectTypeRecyclerView(rvSelectType: RecyclerView) {
        rvSelectType.run {
            layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mSelectTypeAdapter
        }
        mSelectTypeAdapter.run {
            // Both adapters use this presenter as their item click listener, and onItemClick tells
            // them apart by comparing adapters.
            setOnItemClickListener(this@BuildingManagePresenter)
        }
    }

    fun initDescBuildManageList(rvList: RecyclerView) {
        rvList.run {
            layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
        mAdapter.run {
            setOnItemClickListener(this@BuildingManagePresenter)
            addChildClickViewIds(R.id.view_item)
        }
        mEmptyView.findViewById<View>(R.id.tv_apply)?.setOnClickListener {
            applyNewBlock()
        }
        // Load-more calls onLoadMore, which requests whatever page currently holds.
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A filter tap marks that filter as selected and reloads from page 1; a list tap opens the
        // detail screen for that application.
        if (adapter == mSelectTypeAdapter) {
            recordFastSelectClick(mSelectTypeAdapter.getItem(position).statusType)
            mSelectTypeAdapter.clickItem(position)
            refreshList()
        } else if (adapter == mAdapter) {
            recordItemClick(mAdapter.getItem(position).statusName)
            val bundle = Bundle()
            // When an application has no applyId, -1 is sent instead.
            bundle.putLong("applyId", mAdapter.getItem(position).applyId ?: -1);
            ActivityRouter.open(mView?.getMvpContext(), "zaldevexCustomer://housekeeperbuilding/BuildingApplyProcessActivity", bundle)
        }
    }

    /**
     * 快捷筛选点击
     */
    private fun recordFastSelectClick(typeValue: Int?) {
        // Status types 1 to 4 map to tracking values; a null type or any other number sends a null
        // value.
        var value: String? = null
        if (typeValue != null) {
            when (typeValue) {
                1 -> {
                    value = "running"
                }
                2 -> {
                    value = "waiting_presentation"
                }
                3 -> {
                    value = "pass"
                }
                4 -> {
                    value = "failed"
                }
                else -> {

                }
            }
        }
        val properties = HashMap<String, String?>()
        properties.put("building_opening_button_clicked", value)
        track("building_opening_convenient_filtrating_ck", properties)
    }

    /**
     * 列表点击
     */
    private fun recordItemClick(typeNameValue: String?) {
        // Names not listed below, and a null name, send a null tracking value.
        var value: String? = null
        // "已完成", "待提交", "待评审", "待跑盘", "述盘不通过", "跑盘取消", "述盘通过"
        if (typeNameValue != null) {
            when (typeNameValue) {
                "待跑盘" -> {
                    value = "running"
                }
                "待提交" -> {// 待提交
                    value = "waiting_submit"
                }
                "述盘通过" -> {
                    value = "pass"
                }
                "述盘不通过" -> {
                    value = "failed"
                }
                "已完成" -> {
                    value = "completed"
                }
                "待评审" -> {
                    value = "waiting_review"
                }
                "跑盘取消" -> {
                    value = "cancelled"
                }
                else -> {

                }
            }
        }
        val properties = HashMap<String, String?>()
        properties.put("enumeration_selected", value)
        track("building_opening_application_ck", properties)
    }

    fun refreshList() {
        // This makes any page request still in flight stale before starting again at page 1.
        requestGen++
        page = 1
        loadDataList()
    }

    private fun loadDataList() {
        // If getSelectBean returns null, statusType is sent as null.
        val statuBean = mSelectTypeAdapter.getSelectBean()
        val gen = requestGen
        val params = JSONObject()
        params.put("userCode", UserPreferences.getUser_account())
        params.put("statusType", statuBean?.statusType)
        params.put("searchText", "")
        params.put("page", page)
        params.put("size", pageSize)
        val observable = getService(HousekeeperBuildingApi::class.java).getKaiPanList(params)
        getResponse(observable, object : ApiResultCallback<BuildApplyListBean>() {
            override fun onNext(data: BuildApplyListBean?) {
                // This drops stale replies. For example, a request that captured gen 3 is ignored
                // once a filter tap has raised requestGen to 4.
                if (gen != requestGen) return
                //处理标签
                data?.applyList?.map {
                    it.tagList
                }?.forEach { list ->
                    list?.removeAll {
                        HousekeeperUtils.isEmpty(it)
                    }
                }

                // Page 1 replaces all rows; later pages append their rows only when they are
                // non-empty.
                if (page == 1) {
                    mAdapter.setNewInstance(data?.applyList?.toMutableList())
                } else {
                    if (!data?.applyList.isNullOrEmpty()) {
                        mAdapter.addData(data!!.applyList!!.toMutableList())
                    }
                }
                val result: Int = data?.applyList?.size ?: 0
                // A full page (10 rows with pageSize 10) allows another load, while 7 rows ends
                // paging. A final page of exactly 10 rows is therefore followed by one more
                // request that returns fewer.
                if (result >= pageSize) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
                // The page advances only here, after a reply has been accepted.
                page++

                if (mAdapter.emptyLayout == null) {
                    mAdapter.setEmptyView(mEmptyView)
                }
            }
        }, true)
    }

    fun requestType() {
        val params = JSONObject()
        params.put("userCode", UserPreferences.getUser_account())
        val observable = getService(HousekeeperBuildingApi::class.java).getKaiPanStatus(params)
        getResponse(observable, object : ApiResultCallback<BuildApplyStateListBean>() {
            override fun onNext(data: BuildApplyStateListBean?) {
                // This replaces the whole filter row with the server's status list.
                mSelectTypeAdapter.setNewInstance(data?.statusList?.toMutableList())
            }
        }, false)
    }

    fun applyNewBlock() {
        val params = JSONObject()
        params.put("userCode", UserPreferences.getUser_account())
        val observable = getService(HousekeeperBuildingApi::class.java).applyNewBlock(params)
        getResponse(observable, object : ApiResultCallback<ApplyNewBlockBean>() {
            override fun onNext(data: ApplyNewBlockBean?) {
                // Only an isPermit value of 1 lets the view continue; any other value, or a null
                // reply, shows the server's prompt instead.
                if (data?.isPermit == 1) {
                    mView?.canApplyNewBlock()
                } else {
                    ToastHelper.showToast(data?.prompt)
                }
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
            }
        },true)
    }

    /**
     * This fetches the page already advanced by the last accepted reply and carries the current
     * requestGen.
     */
    override fun onLoadMore() {
        loadDataList()
    }

    /**
     * TrackEvent
     */
    fun track(event: String, params: Map<String, String?>? = null) {
        // Any exception raised while building or sending the event is caught and ignored.
        try {
            val jsonObject = org.json.JSONObject()
            if (params != null) {
                run loop@{
                    params?.forEach { item ->
                        val key: String = item.key
                        val value: String? = item.value
                        jsonObject.put(key, value)
                    }
                }
            }
            // userId is put after the params, so it overwrites any params entry with the same key.
            jsonObject.put("userId", UserPreferences.getUser_account())
            TrackManager.trackEvent(event, jsonObject)
        } catch (e: Exception) {
        }
    }

}
