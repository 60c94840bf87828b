/*
 * Sends the two gateway requests behind the goods-list screen and reports success back to the
 * view. Both post the contract code, plus the current account from ImSettings as keeperCode, to
 * paths under UrlConfig.webUrl. One fetches the list as a GoodsListBean; the other sends it and
 * ignores the returned string.
 */
package com.gallera.im.activity.goodslist

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.LocalCallback
import com.gallera.im.base.ImSettings
import com.gallera.im.base.UrlConfig
import com.gallera.im.model.GoodsListBean
import com.zaldevex.ziroomcustomer.im.util.ToastUtil

class GoodsListPresenter : BasePresenter2<GoodsListContract.View2>,GoodsListContract.Presenter {
    constructor(view: GoodsListContract.View2) : super(view) {}


    fun getGoodsList(contractCode: String) {
        val params = JSONObject()
        params["contractCode"] = contractCode
        params["keeperCode"] = ImSettings.getUser_account()
        GateWayService.requestGateWayService(mView.mvpContext,
                UrlConfig.webUrl + "rentapi/zo/propertyKeeperIm/getGoodsInfo", params,
                object : LocalCallback<GoodsListBean>() {
                    override fun onResult(result: GoodsListBean) {
                        super.onResult(result)
                        // The view fills its title and list from this result.
                        mView.getGoodsListSuccess(result)

                    }

                    override fun onFailure(str: String) {
                        super.onFailure(str)
                        // A failed fetch is shown to the user as a toast with the callback's
                        // message.
                        ToastUtil.showToast(str)
                    }
                })
    }

    fun sendGoodsList(contractCode: String){
        val params = JSONObject()
        params["contractCode"] = contractCode
        params["keeperCode"] = ImSettings.getUser_account()
        GateWayService.requestGateWayService(mView.mvpContext,
            UrlConfig.webUrl + "rentapi/zo/propertyKeeperIm/sendGoods", params,
            object : LocalCallback<String?>() {
                override fun onResult(result: String?) {
                    super.onResult(result)
                    // Any result, even null, counts as success and closes the screen.
                    mView.sendGoodsListSuccess()

                }

                override fun onFailure(str: String) {
                    // Unlike the fetch, a failed send shows no toast and leaves the screen open.
                    super.onFailure(str)
                }
            })
    }


}
