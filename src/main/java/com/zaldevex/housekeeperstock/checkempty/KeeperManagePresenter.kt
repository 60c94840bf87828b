/*
 * Presenter for managing check-empty orders, working against CheckEmptyManageContract's view. It
 * fetches the keepers for an employee, the list of order statuses, a paged list of orders filtered
 * by status and checking user, and whether a share button should appear. Each request goes through
 * CheckEmptyApi and getResponse, and each result is passed to the matching view method only when a
 * view is attached. None of the callbacks overrides onError.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageIsShowShare
import com.zaldevex.housekeeperstock.checkempty.model.KeeperStateBean

class KeeperManagePresenter(view:CheckEmptyManageContract.CheckEmptyManageView?):BasePresenter2<CheckEmptyManageContract.CheckEmptyManageView>(view),CheckEmptyManageContract.CheckEmptyManagePresenterContract {
    /**
     * 请求管家列表
     */
    fun requestKeeperList(empCode: String) {
        val  jsonObject = JSONObject()
        jsonObject.put("empCode", empCode)
        getResponse(getService(CheckEmptyApi::class.java).checkEmptyManageKeeper(jsonObject),
                object :ApiResultCallback<List<KeeperStateBean>>(){
                    override fun onNext(houseInfoStateBeans: List<KeeperStateBean>) {
                        mView?.obtainKeeperList(houseInfoStateBeans)
                    }
                })
    }

    /**
     * 请求订单状态
     */
    fun requestStatus() {
        // Keepers and statuses share KeeperStateBean, and statuses are requested with no body or
        // parameters.
        getResponse(getService(CheckEmptyApi::class.java).checkEmptyManageStatus(),
                object :ApiResultCallback<List<KeeperStateBean>>(){
                    override fun onNext(houseInfoStateBeans: List<KeeperStateBean>) {
                        mView?.obtainStateList(houseInfoStateBeans)
                    }
                })
    }

    /**
     * 请求列表列表
     */
    fun requestManageList(orderStatus: Int, checkUserCode: String?, empCode: String, pageNum: Int, pageSize: Int) {
        val  jsonObject = JSONObject()
        jsonObject.put("orderStatus", orderStatus)
        // checkUserCode may be null and is put into the body as given.
        jsonObject.put("checkUserCode", checkUserCode)
        jsonObject.put("empCode", empCode)
        jsonObject.put("pageNum", pageNum)
        jsonObject.put("pageSize", pageSize)
        getResponse(getService(CheckEmptyApi::class.java).checkEmptyManageList(jsonObject),
                object :ApiResultCallback<List<CheckEmptyManageBean>>(){
                    override fun onNext(keeperBeans: List<CheckEmptyManageBean>) {
                        mView?.obtainManageList(keeperBeans)
                    }
                }, pageNum == 1)
    }

    fun isNeedShareBtn(empCode: String) {
        val  jsonObject = JSONObject()
        jsonObject.put("empCode", empCode)
        getResponse(getService(CheckEmptyApi::class.java).checkEmptyManageIsNeedShare(jsonObject),
                object :ApiResultCallback<CheckEmptyManageIsShowShare>(){
                    override fun onNext(share: CheckEmptyManageIsShowShare) {
                        // Logs canShow before handing the whole result to the view.
                        Log.d("Status:","isNeedShareBtn:"+share.canShow)
                        mView?.obtainIsShowShareBtnResult(share)
                    }
                })
    }
}
