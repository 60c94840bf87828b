/*
 * Drives a paged customer list and the grab action on its rows. getCustomerList keeps the page
 * number and a running count of loaded rows, and sends pageNum with the current user's account and
 * agent name. Each reply pushes rows to the view and tells it whether more pages remain. doGrab
 * posts a customer code; on success it notifies the view and opens the customer detail route, and
 * on failure it shows a dialog whose confirm button reloads the list from page one.
 * getGrabIntroduce fetches the introduction, and onDestroy drops the dialog and its builder.
 */
package com.gallera.housekeeperrent.highsea

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerGrabBean
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerIntroduceBean
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerListBean
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 领取客户列表
 */
class DismissCustomerPresenter(view: DismissCustomerContract.View2) : BasePresenter2<DismissCustomerContract.View2>(view), DismissCustomerContract.Presenter {

    /**
     * Page last requested. Load-more advances it before the request, and a failed load-more steps
     * it back, so a retry asks for the same page.
     */
    var mCurrentPage = 1
    /**
     * Rows received since the last refresh. It is compared with the server's total to decide when
     * paging ends.
     */
    var mCount = 0

    private var mCommonHintDialog: CommonEditDialog? = null
    /**
     * Created once, on the first failure, and reused for every later failure dialog. Both this
     * builder and the dialog are cleared in onDestroy.
     */
    private var mConfirmDialogBuilder: CommonEditDialog.Builder? = null

    companion object {
        /**
         * Values of the grab reply's result field. doGrab ignores any other value.
         */
        const val GRAB_FAILED = 0
        const val GRAB_SUCCESS = 1
    }

    //获取客户列表信息
    fun getCustomerList(isRefresh: Boolean) {
        // A refresh resets paging to page 1 with no rows counted. Load-more advances the page
        // first; for example, after pages 1 and 2 the next call sends pageNum 3.
        if (isRefresh) {
            mCount = 0
            mCurrentPage = 1
        } else {
            mCurrentPage++
        }
        val params = JSONObject()
        params["pageNum"] = mCurrentPage
        params["operatorCode"] = UserPreferences.getUser_account()
        params["operatorName"] = UserPreferences.getAgentName()

        getResponse(getService(HouseRentOrderApi::class.java).dismissCustomerList(params), object : ApiResultCallback<HighSeaDismissCustomerListBean>() {

            override fun onNext(bean: HighSeaDismissCustomerListBean?) {
                if (bean != null) {
                    mView.setTotalCount(bean.total)
                    // For example, with a total of 25 and 10 rows per page, the count goes 10, 20,
                    // 25. Only at 25 does mCount equal the total, and only then is paging marked
                    // as finished.
                    mCount += bean.result.size
                    if (isRefresh) {
                        mView.setNewDismissCustomerList(bean.result)
                        mView.finishRefresh()
                        // On a refresh, the no-more-data state is set only when the first page
                        // already holds every row. Otherwise load-more stays available.
                        if (mCount == bean.total) {
                            mView.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        mView.addDismissCustomerList(bean.result)
                        if (mCount == bean.total) {
                            mView.finishLoadMoreWithNoMoreData()
                        } else {
                            mView.finishLoadMore()
                        }
                    }

                }

            }

            override fun onError(e: ApiException?) {
                // Undoes the page advance from the load-more path so the next attempt requests the
                // same page again. A refresh leaves the page at 1.
                super.onError(e)
                if (!isRefresh) {
                    mCurrentPage--
                }
                //显示失败页面
                mView.getDataError()
            }
        }, isRefresh)
    }

    //领取
    fun doGrab(customerCode: String, position: Int) {
        val params = JSONObject()
        params["customerCode"] = customerCode

        getResponse(getService(HouseRentOrderApi::class.java).dismissCustomerGrab(params), object : ApiResultCallback<HighSeaDismissCustomerGrabBean>() {

            override fun onNext(bean: HighSeaDismissCustomerGrabBean?) {
                if (bean != null) {
                    // Only GRAB_SUCCESS and GRAB_FAILED are handled. Any other result code, or a
                    // null reply, does nothing.
                    when (bean.result) {
                        // The view is told which row position was grabbed, then the detail page
                        // opens with the userId and relationCode from the reply.
                        GRAB_SUCCESS -> {
                            //领取成功
                            mView.doGrabSuccess(position, bean.successMsg)
                            //打开领取成功的客户界面
                            startCustomerDetailActivity(bean.userId, bean.relationCode)
                        }
                        GRAB_FAILED -> {
                            //领取失败
                            showErrorDialog(bean.failureReason, bean.buttonName)
                        }
                    }
                }
            }
        }, true)

    }

    /**
     * 打开领取成功的客户界面
     */
    private fun startCustomerDetailActivity(userId: String?, relationCode: String?) {
        val bundle = Bundle()
        // The current user's account is passed as keeperId, alongside the two ids returned by the
        // grab reply.
        bundle.putString("keeperId", UserPreferences.getUser_account())
        bundle.putString("userId", userId)
        bundle.putString("relationCode", relationCode)
        ActivityRouter.open(mView.mvpContext, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle)
    }


    /**
     * 领取失败弹框
     */
    private fun showErrorDialog(failureReason: String?, buttonName: String?) {
        if (mConfirmDialogBuilder == null) {
            mConfirmDialogBuilder = CommonEditDialog.newBuilder(mView.mvpContext)
        }
        // The builder is shared between failures, so every setting is reapplied on each call.
        // Content and confirm text come from the failure reply, and the confirm text uses the
        // c_f57 colour.
        mCommonHintDialog = mConfirmDialogBuilder?.hiddenCancelButton(false)?.hiddenTitle(false)
                ?.setTitle("抢单失败")?.hiddenCancelButton(true)?.setContent(failureReason)
                ?.setConfirmText(buttonName)?.setConfirmTextColor(ContextCompat.getColor(mView.mvpContext, R.color.c_f57)) //设置确定文案颜色
                ?.setOnConfirmClickListener(object : CommonEditDialog.OnConfirmClickListener {
                    override fun onClick(view: View?, content: Boolean) {
                        // Closes the dialog, then calls getCustomerList(true), which resets the
                        // page and count before reloading the first page.
                        mCommonHintDialog?.dismiss()
                        getCustomerList(true)
                    }
                })?.build()
        mCommonHintDialog?.show()
    }

    /**
     * 获取领取说明
     */
    fun getGrabIntroduce() {
        val params = JSONObject()
        // The introduction request sends an empty JSON object.
        getResponse(getService(HouseRentOrderApi::class.java).dismissCustomerIntroduce(params), object : ApiResultCallback<HighSeaDismissCustomerIntroduceBean>() {

            override fun onNext(bean: HighSeaDismissCustomerIntroduceBean) {
                //领取说明请求成功
                mView.getGrabIntroduceSuccess(bean)

            }
        }, true)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing, then drops both the dialog and the
        // builder, which were created from the view's context.
        mCommonHintDialog?.dismiss()
        mCommonHintDialog = null
        mConfirmDialogBuilder = null
    }
}
