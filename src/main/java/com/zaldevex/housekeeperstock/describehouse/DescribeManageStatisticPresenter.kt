/*
 * Sends a request for organization statistics and passes the returned table to the view. The
 * request holds the logged-in account, the stored time range and the view and sort filters that
 * are set. The time range comes from setTimeRange, so it must be called before
 * requestOrgStatistic, or 0 is sent. The view gets the result on success and null on error, so it
 * hears back either way.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.describehouse.net.DescribeHouseApi

class DescribeManageStatisticPresenter(view: OrgStatisticContract.OrgStatisticView) :
    BasePresenter2<OrgStatisticContract.OrgStatisticView>(view), OrgStatisticContract.OrgStatisticPresenter {
    /**
     * Stays 0 until setTimeRange stores another value.
     */
    private var timeRange = 0

    override fun setTimeRange(timeRange: Int) {
        this.timeRange = timeRange
    }

    override fun requestOrgStatistic(
        viewOrgCode: String?,
        viewOrgType: Int,
        sortKey: String?,
        sortType: String?
    ) {

        val map = JSONObject()
        map["empCode"] = UserPreferences.getUser_account()
        map["timeRange"] = timeRange
        // viewCode and viewType are sent together or not at all: a code of "A1" with type -1 sends
        // neither.
        if (viewOrgCode.isNullOrEmpty().not() && viewOrgType != -1) {
            map["viewCode"] = viewOrgCode
            map["viewType"] = viewOrgType
        }
        if (sortKey.isNullOrEmpty().not()) {
            map["sortKey"] = sortKey
        }
        if (sortType.isNullOrEmpty().not()) {
            map["sortType"] = sortType
        }
        getResponse(
            getService(DescribeHouseApi::class.java).narrateOrgStatistics(map),
            object : ApiResultCallback<CommonTableModel?>() {
                override fun onNext(result: CommonTableModel?) {
                    view.updateTable(result)
                }

                override fun onError(e: ApiException?) {
                   view.updateTable(null)
                }

            }
        )
    }
}
