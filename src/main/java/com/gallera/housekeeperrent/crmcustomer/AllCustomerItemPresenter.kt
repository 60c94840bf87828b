/*
 * Loads the all-customer summary for the signed-in keeper and drives the view's loading
 * placeholders. setSkeletonView registers the title text and icon under this class's simple name.
 * getAllCustomer posts a request whose callback clears that same key and then either fills the
 * view or reports completion. The success path and the error path both clear the placeholders.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.AllCustomerBean
import com.gallera.housekeeperrent.util.BroccoliHelper
import com.zaldevex.biz_commonsrc.widget.skeleton.ViewSkeletonScreen

class AllCustomerItemPresenter(v: AllCustomerContract.AllCustomerView) : BasePresenter2<AllCustomerContract.AllCustomerView>(v), AllCustomerContract.AllCustomerPresenterContract {
    /**
     * 全部客源骨架屏
     */
    var mAllCustomerSkeleton: ViewSkeletonScreen? = null

    override fun setSkeletonView(clAllCustomer: ConstraintLayout?, tvCustomerTitle: TextView?, ivCustomerTitle: ImageView?) {
        // The key used here must match the one cleared in getAllCustomer, or the placeholders stay
        // on screen.
        BroccoliHelper.getInstance().addBroccoli(AllCustomerItemPresenter::class.java.simpleName, tvCustomerTitle, ivCustomerTitle)
    }

    override fun getAllCustomer() {
        val body = JSONObject()
        // The request body is a JSON object with keeperId set to the stored user account.
        body["keeperId"] = UserPreferences.getUser_account()
        val all = getService(HouseRentOrderApi::class.java).getAllCustomer(body)
        getResponse(all, object : ApiResultCallback<AllCustomerBean?>() {
            override fun onNext(result: AllCustomerBean?) {
                BroccoliHelper.getInstance().clearBroccoli(AllCustomerItemPresenter::class.java.simpleName)
                // Only a non-null result reaches the view, which is filled before the host is told
                // that the refresh finished.
                if (result != null) {
                    mView.setAllCustomerData(result)
                    mView?.finishRefresh()
                }
            }

            // Runs the base error handling first, then ends the host's refresh so the
            // pull-to-refresh header closes on failure as well.
            override fun onError(e: ApiException?) {
                super.onError(e)
                mView?.finishRefresh()
                BroccoliHelper.getInstance().clearBroccoli(AllCustomerItemPresenter::class.java.simpleName)
            }
        }, true)
    }
}
