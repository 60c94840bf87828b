/*
 * Loads renter management data for one menu and drives the view's list, error and refresh
 * callbacks. getRenterData is called directly on this class, since the presenter interface
 * declares nothing. It posts the employee account, job code and menu id through getResponse and
 * maps each outcome onto the view.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.customer.api.CustomerApi
import com.gallera.customer.bean.RenterBean

class RenterManagePresenterImpl(view: RenterManageContract.RenterManageView) : BasePresenter2<RenterManageContract.RenterManageView>(view), RenterManageContract.RenterManagePresenter {
    fun getRenterData(menuId:Int){
        val parmar = JSONObject()
        parmar["empId"] = UserPreferences.getUser_account()
        parmar["jobCode"] = UserPreferences.getJobCode()
        parmar["menuId"] = menuId
        getResponse(getService(CustomerApi::class.java).getRenterData(parmar), object : ApiResultCallback<RenterBean?>() {
            override fun onNext(result: RenterBean?) {
                // A null result shows the error state and calls finishRefresh. The error
                // path calls both.
                if (result!=null){
                    // businessInfo is passed as it is and may be null, which the view's setter
                    // accepts. mView is reached with a safe call, so nothing runs when it is null.
                    mView?.setRenterManageList(result.businessInfo)
                    mView?.finishRefresh()
                }else{
                    mView?.setErrorData()
                    mView?.finishRefresh()
                }

            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                mView?.setErrorData()
                mView?.finishRefresh()
            }
        },true)
    }
}
