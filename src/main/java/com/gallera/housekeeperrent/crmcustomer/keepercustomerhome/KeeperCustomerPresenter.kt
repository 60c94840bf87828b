/*
 * Loads the keeper's customer tabs, and then the grouped customers for one tab, through
 * HouseRentOrderApi. The keeper is identified by the account stored in UserPreferences. A result
 * reaches the view only when the response body is non-null. getTabList leads to setViewTabData,
 * which in turn calls getCustomerList with the chosen tab code.
 */
package com.gallera.housekeeperrent.crmcustomer.keepercustomerhome

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.CustomerResultBeanV3
import com.gallera.housekeeperrent.bean.GroupCustomerCount

class KeeperCustomerPresenter(view: CustomerListContract.CustomerListView)
    : BasePresenter2<CustomerListContract.CustomerListView>(view), CustomerListContract.CustomerListPresenter {

    fun getTabList() {
        val json = JSONObject()
        json["keeperId"] = UserPreferences.getUser_account()
        getResponse(getService(HouseRentOrderApi::class.java).getCustomerTabListV3(json),
                object : ApiResultCallback<GroupCustomerCount>() {
                    override fun onNext(bean: GroupCustomerCount?) {
                        // A null response leaves the view untouched, so no customer list request
                        // follows from it.
                        if (bean != null) {
                            mView.setViewTabData(bean.result)
                        }
                    }
                }, true)
    }

    fun getCustomerList(tabCode: String?) {
        val json = JSONObject()
        json["keeperId"] = UserPreferences.getUser_account()
        // tabCode may be null and is put into the request unchanged.
        json["tabCode"] = tabCode
        getResponse(getService(HouseRentOrderApi::class.java).getCustomerListV3(json),
                object : ApiResultCallback<CustomerResultBeanV3>() {
                    override fun onNext(bean: CustomerResultBeanV3?) {
                        if (bean != null) {
                            mView.setViewData(bean.groupList)
                        }
                    }
                }, true)
    }
}
