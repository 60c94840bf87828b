/*
 * Drives the narrate-describe screen. Each request builds a fastjson body carrying the signed-in
 * account's empCode and sends it through a DescribeHouseApi service via
 * BasePresenter2.getResponse. The parsed result goes to the matching view callback. The tip, house
 * info, manager list and button status calls pass their result to the view unchanged, so the view
 * must accept null. finishDescribe is the only method that branches: the assign response decides
 * whether the view continues to a next house or closes the whole flow. The class holds no fields
 * of its own.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.housekeeperstock.describehouse.model.CommonDisplayTipsBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateFollowBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateManagerList
import com.zaldevex.housekeeperstock.describehouse.net.DescribeHouseApi

class NarrateDescribePresenterImpl(view: NarrateDescribeContract.NarrateDescribeView)
    : BasePresenter2<NarrateDescribeContract.NarrateDescribeView>(view)
    , NarrateDescribeContract.NarrateDescribePresenter {

    /**
     * The module and page codes are fixed strings, so every tip request sends the same body apart
     * from empCode.
     */
    override fun requestTip() {
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            put("moduleCode", "narrate")
            put("pageCode", "TodayDescribeHouseKeeperActivity")
        }
        getResponse(
            getService(DescribeHouseApi::class.java).commonDisplayTips(param),
            object : ApiResultCallback<CommonDisplayTipsBean>() {
                override fun onNext(result: CommonDisplayTipsBean?) {
                    view.updateTip(result)
                }
            }
        )
    }

    override fun requestHouseInfo(invNo: Int, narrateNo: String?) {
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            put("invNo", invNo)
        }
        getResponse(
            getService(DescribeHouseApi::class.java).narrateRentUnitInfo(param),
            object : ApiResultCallback<DescribeHouseItemBean>() {
                override fun onNext(result: DescribeHouseItemBean?) {
                    view.updateHouseInfo(result)
                }
            }
        )
    }

    override fun requestManagerList(narrateNo: String) {
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            put("narrateNo", narrateNo)
        }
        getResponse(
            getService(DescribeHouseApi::class.java).narrateManagerList(param),
            object : ApiResultCallback<List<NarrateManagerList>?>() {
                // A null or empty list reaches the view as is; the view decides how to show it.
                override fun onNext(result: List<NarrateManagerList>?) {
                    view.updateManagerList(result)
                }
            }
        )
    }

    /**
     * The body pairs empCode with a fixed progressType, and the returned progress bean feeds the
     * view's button state.
     */
    override fun requestBtnStatus() {
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            put("progressType", 2)
        }
        getResponse(
            getService(DescribeHouseApi::class.java).narrateCurrentProgress(param),
            object : ApiResultCallback<NarrateCurrentProgressBean>() {
                override fun onNext(result: NarrateCurrentProgressBean?) {
                    view.updateBtnStatus(result)
                }
            }
        )
    }

    override fun finishDescribe(
        invNo: Int,
        narrateNo: String,
        managerCode: String?,
        managerName: String?,
        inviteIndex: Int,
        appointIndex: Int
    ) {
        // managerCode and managerName are put into the body even when null.
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            put("narrateNo", narrateNo)
            put("invNo", invNo)
            put("managerCode", managerCode)
            put("managerName", managerName)
            put("inviteIndex", inviteIndex)
            put("appointIndex", appointIndex)
        }
        getResponse(
            getService(DescribeHouseApi::class.java).narrateManagerAssign(param),
            object : ApiResultCallback<NarrateFollowBean>() {
                override fun onNext(result: NarrateFollowBean?) {
                    // The view continues only when the response exists, nextInvNo is non-zero and
                    // nextNarrateNo is non-empty. For example, nextInvNo 0 or an empty
                    // nextNarrateNo falls through to finishAll, and so does a null result.
                    if (result != null
                        && result.nextInvNo != 0
                        && !TextUtils.isEmpty(result.nextNarrateNo)
                    ) {
                        // The bundle carries the next house under the keys invNo and narrateNo,
                        // with scene fixed to 1, for the view to use when it moves on.
                        val bundle = Bundle().apply {
                            putInt("invNo", result.nextInvNo)
                            putInt("scene", 1)
                            putString("narrateNo", result.nextNarrateNo)
                        }
                        view.finishThis(bundle)
                    } else {
                        view.finishAll()
                    }
                }
            }
        )
    }
}
