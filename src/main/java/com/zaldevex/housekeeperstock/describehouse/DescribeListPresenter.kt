/*
 * Fetches three independent pieces of data for the description list screen through
 * DescribeHouseApi: a display tip, the list of items to review and the current progress that
 * drives the bottom button. Each method builds a fresh JSONObject keyed by the logged-in user's
 * account from UserPreferences. It passes the service call and a callback to getResponse, and the
 * callback forwards the parsed result to the matching view method. No method reads another's
 * result or shares state with it, so the three calls can run in any order.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.describehouse.model.CommonDisplayTipsBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.net.DescribeHouseApi

class DescribeListPresenter(view: DescribeListContract.View2) :
    BasePresenter2<DescribeListContract.View2>(view), DescribeListContract.Presenter {
    override fun requestTip() {
        // The account is read again at each call, so a request always uses whoever is logged in at
        // that moment.
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            // The module and page codes are constant strings sent alongside the account, so every
            // call from this screen sends the same values.
            put("moduleCode", "narrate")
            put("pageCode", "YesterdayDescribeHouseListActivity")
        }
        getResponse(
            getService(DescribeHouseApi::class.java).commonDisplayTips(param),
            object : ApiResultCallback<CommonDisplayTipsBean>() {
                override fun onNext(result: CommonDisplayTipsBean) {
                    view.updateTip(result)
                }
            }
        )
    }

    /**
     * Only the account is sent here, unlike requestTip and checkBottomBtnStatus, which add extra
     * keys.
     */
    override fun requestList() {
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
        }
        getResponse(
            getService(DescribeHouseApi::class.java).narrateReviewList(param),
            object : ApiResultCallback<List<DescribeHouseItemBean>>() {
                override fun onNext(result: List<DescribeHouseItemBean>) {
                    view.updateList(result)
                }

                // This override only delegates to the base callback, so failures are handled
                // exactly as in the other two requests and the view gets no updateList call.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            }
        )

    }

    override fun checkBottomBtnStatus() {
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            // progressType is sent as an integer, not a string, so the JSON carries a number for
            // this key.
            put("progressType", 1)
        }
        getResponse(
            getService(DescribeHouseApi::class.java).narrateCurrentProgress(param),
            object : ApiResultCallback<NarrateCurrentProgressBean>() {
                override fun onNext(result: NarrateCurrentProgressBean) {
                    view.updateBottomBtn(result)
                }
            }
        )
    }


}
