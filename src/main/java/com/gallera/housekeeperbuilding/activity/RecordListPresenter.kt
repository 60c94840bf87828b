/*
 * Loads the records for one apply id into a RecordListAdapter page by page, and handles deleting
 * single records. The view supplies the apply id and the context. requestList builds the JSON body
 * from the id and mPage, and its callback either replaces or appends the adapter data, then
 * advances mPage. Refresh and load-more share that path and differ only in whether mPage is first
 * reset to 1. Tapping delete records a position and shows a confirm dialog that is built once and
 * reused. On confirm, the row is removed locally before the server call.
 */
package com.gallera.housekeeperbuilding.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.RecordListAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.RecordBean
import com.gallera.housekeeperbuilding.model.RecordListBean

class RecordListPresenter(view: ApplyIdLongContract.ApplyIdLongView) : BasePresenter2<ApplyIdLongContract.ApplyIdLongView>(view), OnItemChildClickListener, OnLoadMoreListener, ApplyIdLongContract.ApplyIdLongPresenter {

    private val mAdapter by lazy { RecordListAdapter() }
    /**
     * A 1-based index of the next page to request, advanced only after a successful response.
     */
    private var mPage = 1
    private val mPageCount = 10
    /**
     * This view is attached to the adapter only after the first successful response, so no empty
     * state shows while the first page is loading.
     */
    private val mEmptyView by lazy { LayoutInflater.from(mView?.mvpContext).inflate(com.gallera.commonlib.R.layout.base_ui_default_empty_layout, null) }

    private var mDeleteDialog: CommonEditDialog? = null
    /**
     * The position captured when the delete button is tapped. -1 means no row has been chosen yet.
     */
    private var mDeletePos = -1


    /**
     * This must run before refreshList, so that the adapter is attached and the load-more and
     * delete-button listeners are in place when data arrives.
     */
    fun initRecordListRv(rv: RecyclerView) {
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.addChildClickViewIds(R.id.btn_delete)
    }


    fun refreshList() {
        mPage = 1
        requestList()
    }

    private fun requestList() {
        val jsonObject = JSONObject()
        jsonObject.put("applyId", mView?.getApplyId())
        jsonObject.put("page", mPage)
        jsonObject.put("size", mPageCount)
        getResponse(getService(HousekeeperBuildingApi::class.java).recordList(jsonObject), object : ApiResultCallback<RecordListBean>() {
            override fun onNext(data: RecordListBean) {
                if (mAdapter.emptyLayout == null) {
                    mAdapter.setEmptyView(mEmptyView)
                }
                // Page 1 replaces the whole list, which also clears rows left from before a
                // refresh. Later pages append, and a null list on a later page adds nothing.
                if (mPage == 1) {
                    mAdapter.setNewInstance(data.realPicDocs?.toMutableList())
                } else if (data.realPicDocs != null) {
                    mAdapter.addData(data.realPicDocs!!)
                }
                mAdapter.loadMoreModule.loadMoreComplete()
                // A page shorter than the page size means there is nothing more to load
                if ((data.realPicDocs?.size ?: -1) < mPageCount) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
                mPage++
            }
        }, true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_delete -> {
                mDeletePos = position
                initDeleteDialog()
                mDeleteDialog?.show()
                track("building_running_record_delete_ck")
            }
        }
    }

    private fun confirmDeletePos() {
        // Skips a position left over from before a reload shrank the list.
        if (mDeletePos <= -1 || mDeletePos >= mAdapter.itemCount) return
        val record = mAdapter.getItem(mDeletePos)
        // The row is removed before the request is sent and the request has no callback, so the
        // list does not wait on the server and is not restored if the call fails.
        mAdapter.removeAt(mDeletePos)
        requestDeleteRecordBean(record)
    }

    private fun requestDeleteRecordBean(recordBean: RecordBean) {
        val jsonObject = JSONObject()
        jsonObject.put("applyId", mView?.getApplyId())
        jsonObject.put("code", recordBean.code)
        getResponse(getService(HousekeeperBuildingApi::class.java).recordDelete(jsonObject), null, false)
    }

    private fun initDeleteDialog() {
        if (mDeleteDialog == null) {
            // The dialog is created only once and then reused. Its confirm callback acts on
            // whatever mDeletePos holds at the moment of confirming.
            mDeleteDialog = CommonEditDialog.newBuilder(mView?.mvpContext).hiddenTitle(true).setCancelText("取消").setConfirmText("确认")
                    .setContent("确认删除随手记内容？").setIsContentBold(true).setContentTextSize(17).setCancelTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.app_text))
                    .setConfirmTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.app_white)).setContentTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.app_text))
                    .setOnConfirmClickListener(object : CommonEditDialog.OnConfirmClickListener {
                        override fun onClick(view: View?, isConfirm: Boolean) {
                            if (isConfirm) {
                                confirmDeletePos()
                            }
                        }
                    }).build()
        }
    }


    override fun onLoadMore() {
        requestList()
    }

    fun getPicAdapter(): RecordListAdapter {
        return mAdapter
    }

    fun track(event: String) {
        // Any exception from building or sending the event is caught and ignored, so it does not
        // reach the caller.
        try {
            val propertiesObject = org.json.JSONObject()
            propertiesObject.put("userId", UserPreferences.getUser_account())
            TrackManager.trackEvent(event, propertiesObject)
        } catch (e: Exception) {
        }
    }
}
