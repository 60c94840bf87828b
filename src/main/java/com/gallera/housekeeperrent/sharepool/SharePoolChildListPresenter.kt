/*
 * Shows a paged list of share-pool customers for a list-refresh view. It binds one adapter to a
 * RecyclerView, fetches pages from HouseRentOrderApi, and either replaces or appends the rows,
 * enabling load-more only after a full page. Tapping a row's action button copies that row's ids
 * into presenter fields, and handleClick then opens the allocation dialog, navigates, or sends a
 * receive request, depending on the button's value. Those fields are shared state between the tap
 * and the later dialog and network callbacks, so every action works on the row tapped last.
 */
package com.gallera.housekeeperrent.sharepool

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.housekeeperrent.ActivityNavigator
import com.gallera.housekeeperrent.adapter.ShareCustomerChildListAdapter
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.SharePoolCustomerListBean
import com.gallera.housekeeperrent.util.ToastCustomerUtils
import com.gallera.housekeeperrent.view.BottomSingleSelectKeeperDialog
import com.zaldevex.biz_commonsrc.widget.dialog.BaseBTeamDialog
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog

class SharePoolChildListPresenter(view: ListRefreshContract.ListRefreshView) : BasePresenter2<ListRefreshContract.ListRefreshView>(view), ListRefreshContract.ListRefreshPresenter {

    /**
     * ALLOCATE, CONTACT, RECEIVE and SEE are matched against a tapped button's value, while
     * KEEPER_SHARING and MANAGER_TRANSFER are matched against mTabValue.
     */
    companion object{
        const val ALLOCATE = "ALLOCATE"
        const val CONTACT = "CONTACT"
        const val KEEPER_SHARING = "KEEPER_SHARING"
        const val MANAGER_TRANSFER = "MANAGER_TRANSFER"
        const val RECEIVE = "RECEIVE"
        const val SEE = "SEE"
    }
    private var mTotalCount = 0
    /**
     * Page size is sent with every request and is also the threshold that decides whether more
     * pages may exist.
     */
    private var mPageSize = 10
    /**
     * The page number starts at 1, is bumped before a load-more request and is rolled back if that
     * request fails, so from page 3 a failed load-more goes to 4 and back to 3.
     */
    private var mPageNum = 1
    /**
     * These ids start blank and are overwritten only by non-null values from the tapped row, so a
     * null field keeps the value from the previously tapped row.
     */
    private var mUserId: String = ""
    private var mKeeperId: String = ""
    private var mPoolInfoCode: String = ""
    private var mRelationCode: String = ""
    /**
     * Holds the last non-null tab passed to getSharePoolCustomerList and decides where SEE
     * navigates.
     */
    private var mTabValue: String = ""

    /**
     * One lazy adapter instance is shared by initRecyclerView, the click handlers and the fetch
     * callbacks.
     */
    private val mShareCustomerChildListAdapter: ShareCustomerChildListAdapter by lazy {
        ShareCustomerChildListAdapter()
    }

    /**
     * When the RecyclerView is null, only the click listeners are registered; no layout manager,
     * adapter or empty view is attached.
     */
    override fun initRecyclerView(rvCustomerList: RecyclerView?) {
        rvCustomerList?.let {
            it.layoutManager = LinearLayoutManager(mView.mvpContext)
            it.adapter = mShareCustomerChildListAdapter
            // This inflated layout is what the adapter displays while it holds no rows.
            val emptyView = View.inflate(mView.mvpContext, com.gallera.housekeeperrent.R.layout.layout_empty_data, null)
            val ivIcon = emptyView.findViewById<ImageView>(com.gallera.housekeeperrent.R.id.iv_icon)
            ivIcon.setImageResource(com.gallera.housekeeperrent.R.drawable.zo_base_empty_img)
            mShareCustomerChildListAdapter.setEmptyView(emptyView)
        }

        mShareCustomerChildListAdapter.setOnItemClickListener { adapter, view, position ->

        }

        // The row's ids must be copied into the fields before handleClick, because every action
        // reads those fields rather than the row itself.
        mShareCustomerChildListAdapter.setOnShareBtnClick { position, buttonListBean ->
            val itemBean = mShareCustomerChildListAdapter.data[position] as SharePoolCustomerListBean.PoolInfoListBean

            if (itemBean.userId != null){
                mUserId = itemBean.userId
            }

            if (itemBean.keeperId != null){
                mKeeperId = itemBean.keeperId
            }

            if (itemBean.relationCode != null){
                mRelationCode = itemBean.relationCode
            }

            if (itemBean.poolInfoCode != null){
                mPoolInfoCode = itemBean.poolInfoCode
            }
            handleClick(buttonListBean.value)
        }
    }

    /**
     * A null value or one not matched below does nothing.
     */
    private fun handleClick(btnType: String?) {
        btnType?.let {
            when (it) {
                ALLOCATE -> {
                    showSelectKeeperDialog()
                }
                SEE -> {
                    // On the KEEPER_SHARING and MANAGER_TRANSFER tabs, SEE opens the find-house
                    // detail route; on any other tab it opens the share-pool detail page.
                    if (mTabValue == KEEPER_SHARING || mTabValue == MANAGER_TRANSFER){
                        ActivityNavigator.startFindHouseDetailRouterUrl(
                            mView.mvpContext,mKeeperId,mUserId,mRelationCode
                        )
                    }else{
                        startSharePoolDetailPage()
                    }
                }
                CONTACT -> {
                    contactCustomer()
                }
                RECEIVE -> {
                    receiveCustomer()
                }
            }
        }
    }

    private fun startSharePoolDetailPage() {
        ActivityNavigator.startSharePoolDetailActivity(mView.mvpContext,mRelationCode,mPoolInfoCode,mKeeperId,mUserId)
    }

    private fun receiveCustomer() {
        doReceiveCustomerRequest()
    }

    /**
     * This makes the same navigation call as startSharePoolDetailPage.
     */
    private fun contactCustomer() {
        ActivityNavigator.startSharePoolDetailActivity(mView.mvpContext, mRelationCode, mPoolInfoCode, mKeeperId,mUserId)
    }

    /**
     * The request body uses the tab argument as given, even when it is null, while mTabValue keeps
     * its previous value in that case.
     */
    override fun getSharePoolCustomerList(tab: String?, isRefresh: Boolean) {
        tab?.let {
            mTabValue = it
        }
        // A refresh restarts at page 1; any other call asks for the next page.
        if (isRefresh) {
            mPageNum = 1
            mTotalCount = 0
        } else {
            mPageNum++
        }
        getResponse(
            getService(HouseRentOrderApi::class.java).getSharePoolList(
                JSONObject().apply {
                    this["tab"] = tab
                    this["pageNum"] = mPageNum
                    this["pageSize"] = mPageSize
                }
            ), object : ApiResultCallback<SharePoolCustomerListBean?>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if(isRefresh){
                        mView?.finishRefresh()
                    } else {
                        // The page number is undone so the next load-more asks for the same page
                        // again.
                        mPageNum--
                        mView?.finishLoadMore()
                    }
                }

                // A null bean skips every update, including finishing the refresh or load-more
                // indicator.
                override fun onNext(bean: SharePoolCustomerListBean?) {
                    bean?.let {
                        val itemCount = bean.poolInfoList?.size
                        if (isRefresh) {
                            mShareCustomerChildListAdapter.setNewInstance(it.poolInfoList)
                            mView?.finishRefresh()
                        } else {
                            mShareCustomerChildListAdapter.addData(it.poolInfoList)
                            mView?.finishLoadMore()
                        }
                        // a page shorter than the page size means there is nothing more to load
                        if (it.poolInfoList?.size!! < mPageSize) {
                            // With a page size of 10, a page of 7 rows turns load-more off, while
                            // a page of exactly 10 leaves it on, so the next request can come back
                            // shorter or empty.
                            mView?.canLoadMore(false)
                        } else {
                            mView?.canLoadMore(true)
                        }

                    }
                }
            }, true
        )
    }

    private fun showSelectKeeperDialog() {
        // The dialog receives the user id and pool code of the tapped row, and both success and
        // failure refresh the whole view.
        val dialog = BottomSingleSelectKeeperDialog(mUserId, mPoolInfoCode!!,
            object : BottomSingleSelectKeeperDialog.OnAllocateCustomerFinishListener {
                override fun onSuccess() {
                    mView.refreshAll()
                    ToastCustomerUtils.showSuccessCustomerToast(
                        mView.mvpContext,
                        "分配成功"
                    )
                }

                override fun onFailure(msg: String?) {
                    mView.refreshAll()
                    msg?.let {
                        ToastCustomerUtils.showErrorCustomerToast(
                            mView.mvpContext,
                            msg
                        )
                    }

                }
            })
        // The cast requires the view's context to be a SharePoolListActivity, which supplies the
        // fragment manager.
        dialog.show(
            (mView?.mvpContext as SharePoolListActivity).supportFragmentManager
        )
    }

    /**
     * Claims the tapped row's customer by sending mUserId and mPoolInfoCode; the view is refreshed
     * on both success and error.
     */
    override fun doReceiveCustomerRequest() {
        getResponseNoBody(
            getService(
                HouseRentOrderApi::class.java
            ).receiveCustomer(JSONObject().apply {
                this["userId"] = mUserId
                this["poolInfoCode"] = mPoolInfoCode
            }), object : ApiResultCallback<RetrofitResult<*>?>(){
                override fun onError(e: ApiException?) {
                    mView.refreshAll()
                    e?.let {
                        ToastCustomerUtils.showErrorCustomerToast(mView.mvpContext, e.displayMessage)
                    }
                }

                override fun onNext(response: RetrofitResult<*>?) {
                    mView.refreshAll()
                    // The success dialog is shown only after the refresh is requested.
                    showSharePoolDialog()
                }
            }, true
        )
    }

    /**
     * Only the right-hand confirm button acts, reusing the stored ids to open the detail page
     * through contactCustomer; the cancel button just closes the dialog.
     */
    fun showSharePoolDialog() {
        CenterButtonDialog.newBuilder(mView.mvpContext)
            .setTitle("领取成功")
            .setContent("您已成功领取该客源，请尽快联系客户")
            .setBtnCancelText("我知道了")
            .setBtnConfirmText("去联系")
            .setCanceledOnTouchOutside(false)
            .setOnConfirmClickListener(object : BaseBTeamDialog.OnDialogClickListener {
                override fun onClick(view: View, isRightBtn: Boolean) {
                    if (isRightBtn) {
                        this@SharePoolChildListPresenter.contactCustomer()
                    }
                }
            })
            .build()
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
