/*
 * Implements the table presenter by sending five request bodies to ManagementApi endpoints and
 * forwarding each result to the matching TableView2 callback. Every method builds a fresh fastjson
 * JSONObject that starts with the current account from UserPreferences as userCode, then adds its
 * own arguments under same-named keys. getResponse runs the call and reports to an
 * ApiResultCallback whose onNext passes the model, possibly null, straight to mView. Errors go
 * only to the base class, so the view hears nothing when a request fails.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementAnalyseTable1
import com.gallera.management.model.ManagementAnalyseTable2
import com.gallera.management.model.OrgRankSearchInfoModel
import com.gallera.management.model.OverviewKeeperRankModel

class TablePresenterImpl(view: TableContract.TableView2): BasePresenter2<TableContract.TableView2>(view),
    TableContract.TablePresenter {

    override fun resquestTableFilter(orgType:String) {
        val jsonObject = JSONObject()
        // userCode is read at call time, so a change of account affects the next request.
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        // The final argument to getResponse is true for every request in this class.
        getResponse(getService(ManagementApi::class.java).overviewOrgRankFilter(jsonObject), object : ApiResultCallback<OrgRankSearchInfoModel>() {
            override fun onNext(model: OrgRankSearchInfoModel?) {
                mView.responseTableFilter(model)
            }

            // Only the default handling runs and nothing is passed to the view, so the view should
            // not wait on this callback.
            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * Adds targetCode to the body; the result is a DynamicAdsorptionTableModel for the table view.
     */
    override fun resquestTable(orgType:String, targetCode:String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["targetCode"] = targetCode
        getResponse(getService(ManagementApi::class.java).overviewOrgRank(jsonObject), object : ApiResultCallback<DynamicAdsorptionTableModel>() {
            override fun onNext(model: DynamicAdsorptionTableModel?) {
                mView.responseTable(model)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * Steward ranking: sends cycleTime, caseType and tabTypeZS alongside orgType to
     * overviewKeeperRank.
     */
    override fun resquestTableSteward(orgType: String, cycleTime: String, caseType: String, tabTypeZS: String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["cycleTime"] = cycleTime
        jsonObject["caseType"] = caseType
        jsonObject["tabTypeZS"] = tabTypeZS
        getResponse(getService(ManagementApi::class.java).overviewKeeperRank(jsonObject), object : ApiResultCallback<OverviewKeeperRankModel>() {
            override fun onNext(model: OverviewKeeperRankModel?) {
                mView.responseTableSteward(model)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * Sends the same body as resquestTableSteward minus caseType, to analysisSamelevel.
     */
    override fun requestSamelevel(orgType:String,cycleTime: String,tabTypeZS: String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["cycleTime"] = cycleTime
        jsonObject["tabTypeZS"] = tabTypeZS
        getResponse(getService(ManagementApi::class.java).analysisSamelevel(jsonObject), object : ApiResultCallback<ManagementAnalyseTable1>() {
            override fun onNext(model: ManagementAnalyseTable1?) {
                mView.responseSamelevel(model)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * Builds the largest body here, eight keys. The key names match the parameter names, so the
     * order of parameters in the signature does not affect the request.
     */
    override fun requestLowerLevel(orgType:String,cycleTime: String,tabTypeZS: String, caseType:String,resblockType:String,pageIndex:Int,pageSize:Int) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["cycleTime"] = cycleTime
        jsonObject["tabTypeZS"] = tabTypeZS
        jsonObject["caseType"] = caseType
        jsonObject["resblockType"] = resblockType
        // Paging values go in as JSON numbers, not strings, unlike every other field in this body.
        jsonObject["pageIndex"] = pageIndex
        jsonObject["pageSize"] = pageSize
        getResponse(getService(ManagementApi::class.java).analysisLowerLevel(jsonObject), object : ApiResultCallback<ManagementAnalyseTable2>() {
            override fun onNext(model: ManagementAnalyseTable2?) {
                mView.responseLowerLevel(model)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }


}
