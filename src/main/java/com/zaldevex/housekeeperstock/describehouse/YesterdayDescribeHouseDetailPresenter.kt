/*
 * Sends each request as a JSON object carrying the signed-in account as empCode, runs it through
 * getResponse with a DescribeHouseApi service, and hands each successful result to the matching
 * view update. requestCustomerList also records the house's narrateNo, which finishDescribe later
 * submits, so a follow-up sent before any customer-list request submits an empty string. When
 * finishDescribe gets a next house back it reruns the three requests for it, so one screen walks
 * through houses in turn until the view is told to finish.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateFollowBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateReviewListBean
import com.zaldevex.housekeeperstock.describehouse.net.DescribeHouseApi

class YesterdayDescribeHouseDetailPresenter(view: DescribeHouseContract.View2) :
    BasePresenter2<DescribeHouseContract.View2>(view), DescribeHouseContract.Presenter {

    /*当前讲房编号，完成跟进时提交*/
    private var mCurrentNarrateNo: String = ""

    override fun requestHouseInfo(invNo: Int, narrateNo: String?) {
        val jsonObject = JSONObject()
        jsonObject["empCode"] = UserPreferences.getUser_account()
        jsonObject["invNo"] = invNo
        jsonObject["narrateNo"] = narrateNo

        getResponse(
            getService(DescribeHouseApi::class.java).narrateRentUnitInfo(
                jsonObject
            ),

            object : ApiResultCallback<DescribeHouseItemBean>() {
                override fun onNext(result: DescribeHouseItemBean) {
                    view.updateHouseInfo(result)
                }
            })
    }

    override fun requestCustomerList(invNo: Int, narrateNo: String?) {
        // A null narrateNo is stored as empty; the stored value changes each time a customer list
        // is requested, including for the next house.
        mCurrentNarrateNo = narrateNo ?: ""

        val jsonObject = JSONObject()
        jsonObject["empCode"] = UserPreferences.getUser_account()
        jsonObject["invNo"] = invNo
        jsonObject["narrateNo"] = narrateNo

        getResponse(
            getService(DescribeHouseApi::class.java).narrateReviewDetail(
                jsonObject
            ),
            object : ApiResultCallback<NarrateReviewListBean>() {
                override fun onNext(result: NarrateReviewListBean) {
                    view.updateCustomerList(result)
                }
            })
    }

    override fun requestBtnStatus() {
        val jsonObject = JSONObject()
        jsonObject["empCode"] = UserPreferences.getUser_account()
        // Progress is asked for by employee and this fixed progressType, not by the current house.
        jsonObject["progressType"] = 1

        getResponse(
            getService(DescribeHouseApi::class.java).narrateCurrentProgress(
                jsonObject
            ),
            object : ApiResultCallback<NarrateCurrentProgressBean>() {
                override fun onNext(result: NarrateCurrentProgressBean) {
                    view.updateBtnStatus(result)
                }
            })
    }

    override fun finishDescribe() {
        val paramObj = JSONObject()
        paramObj["empCode"] = UserPreferences.getUser_account()
        // Submits the narrateNo from the latest requestCustomerList call.
        paramObj["narrateNo"] = mCurrentNarrateNo

        getResponse(
            getService(DescribeHouseApi::class.java).narrateFollow(paramObj),
            object : ApiResultCallback<NarrateFollowBean?>() {
                override fun onNext(result: NarrateFollowBean?) {
                    result?.let {
                        // TextUtils.isEmpty is true for null or empty, so a nextInvNo of 0 or no
                        // nextNarrateNo ends the run; otherwise the next house's ids reload the
                        // same screen.
                        if (0 == it.nextInvNo || TextUtils.isEmpty(it.nextNarrateNo)) {
                            view.finishAll()
                        } else {
                            requestHouseInfo(it.nextInvNo, it.nextNarrateNo)
                            requestCustomerList(it.nextInvNo, it.nextNarrateNo)
                            requestBtnStatus()
                        }
                    } ?: view.finishAll()
                }
            })
    }
}
