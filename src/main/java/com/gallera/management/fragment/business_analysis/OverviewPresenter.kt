/*
 * Fetches the parts of an organization overview screen and forwards each decoded model to the
 * OrgAnalysisView method on the same topic. Those parts are target reach, tags, flywheel, growth
 * trend, rank tables and a steward rank table. Every body starts with userCode from
 * UserPreferences and the caller's orgType, and some methods add selection keys. Most requests use
 * getService with getResponse and an ApiResultCallback whose onError runs only the base handling,
 * so the view is not called on failure. The top view request alone goes through GateWayService and
 * shows a toast on failure. Several methods log request or response JSON at error level.
 */
package com.gallera.management.fragment.business_analysis

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.FlyWheelFilterModel
import com.gallera.management.model.FlyWheelModel
import com.gallera.management.model.GrowthTrendFilterModel
import com.gallera.management.model.GrowthTrendRouteModel
import com.gallera.management.model.HomeOperateModel
import com.gallera.management.model.OrgRankSearchInfoModel
import com.gallera.management.model.OverviewKeeperRankModel
import com.gallera.management.model.OverviewOrgModel
import com.zaldevex.commonlib.utils.LogUtils2
import com.zaldevex.commonlib.utils.ToastHelper

class OverviewPresenter(view : OrgAnalysisContract.OrgAnalysisView) : BasePresenter2<OrgAnalysisContract.OrgAnalysisView>(view),
    OrgAnalysisContract.OrgAnalysisPresenter {

    /**
     * Unlike the other methods, orgType is nullable here and is put into the body as given. The
     * full URL is ApiUrls.toreadUrl plus the target overview path. The model is serialized and
     * logged through LogUtils2 before it reaches responseHomeTopManageView.
     */
    override fun resquestHomeTopManageView(orgType : String?) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        GateWayService.requestGateWayService(mView.mvpContext, ApiUrls.toreadUrl + "bus-mid-okr/api/target/overview/reach", jsonObject, object : LocalCallback<HomeOperateModel>() {
            override fun onResult(model: HomeOperateModel?) {
                LogUtils2.e("resquestHomeTopManageView", JSON.toJSONString(model))
                mView.responseHomeTopManageView(model)
            }

            override fun onFailure(str: String) {
                super.onFailure(str)
                ToastHelper.showToast(str)
            }
        })
    }

    override fun resquestTag(orgType : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        // Logs the outgoing body with android Log.e and, after decoding, logs the OverviewOrgModel
        // the same way before passing it to responseTag.
        Log.e("resquestTag", JSON.toJSONString(jsonObject))
        getResponse(getService(ManagementApi::class.java).overviewOrg(jsonObject), object : ApiResultCallback<OverviewOrgModel>() {
            override fun onNext(responseModel: OverviewOrgModel?) {
                Log.e("resquestTag", JSON.toJSONString(responseModel))
                mView.responseTag(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * Takes only orgType and sends the FlyWheelFilterModel to responseTagFlyWheelFilter.
     * resquestFlyWheel sends the same base body with itemType added.
     */
    override fun resquestFlyWheelFilter(orgType : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        Log.e("resquestFlyWheelFilter", JSON.toJSONString(jsonObject))
        getResponse(getService(ManagementApi::class.java).resquestFlyWheelFilter(jsonObject), object : ApiResultCallback<FlyWheelFilterModel>() {
            override fun onNext(responseModel: FlyWheelFilterModel?) {
                Log.e("resquestFlyWheelFilter", JSON.toJSONString(responseModel))
                mView.responseTagFlyWheelFilter(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * The body has three keys, userCode, orgType and itemType, with itemType passed through
     * unchanged.
     */
    override fun resquestFlyWheel(orgType : String, itemType : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["itemType"] = itemType
        getResponse(getService(ManagementApi::class.java).resquestFlyWheel(jsonObject), object : ApiResultCallback<FlyWheelModel>() {
            override fun onNext(responseModel: FlyWheelModel?) {
                LogUtils2.e("resquestFlyWheel", JSON.toJSONString(responseModel))
                mView.responseTagFlyWheel(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * Sends only userCode and orgType. The growth trend filter model is logged and then passed to
     * responseGrowthTrendFilter.
     */
    override fun resquestGrowthTrendFilter(orgType : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        getResponse(getService(ManagementApi::class.java).resquestGrowthTrendFilter(jsonObject), object : ApiResultCallback<GrowthTrendFilterModel>() {
            override fun onNext(responseModel: GrowthTrendFilterModel?) {
                LogUtils2.e("resquestGrowthTrendFilter", JSON.toJSONString(responseModel))
                mView.responseGrowthTrendFilter(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * fastjson serializes item1List as a JSON array beside the single string item2. For example,
     * two codes in item1List and one in item2 give a body with a two-element array and one string.
     * Unlike the other methods, this one calls requestIndexTrend with an explicit path, and the
     * result is a ChartBean.
     */
    override fun resquestGrowthTrend(orgType : String, item1List : List<String>, item2 : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["item1List"] = item1List
        jsonObject["item2"] = item2
        getResponse(getService(ManagementApi::class.java).requestIndexTrend("bus-mid-okr/api/target/overview/growthTrend/data", jsonObject), object : ApiResultCallback<ChartBean>() {
            override fun onNext(responseModel: ChartBean?) {
                LogUtils2.e("resquestGrowthTrend", JSON.toJSONString(responseModel))
                mView.responseGrowthTrend(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * The item parameter is sent under the key itemType, the same key resquestFlyWheel uses.
     */
    override fun resquestGrowthTrendRoute(orgType : String, item : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["itemType"] = item
        getResponse(getService(ManagementApi::class.java).resquestGrowthTrendRoute(jsonObject), object : ApiResultCallback<GrowthTrendRouteModel>() {
            override fun onNext(responseModel: GrowthTrendRouteModel?) {
                mView.responseGrowthTrendRoute(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * Sends only userCode and orgType. resquestTable sends these same two keys plus targetCode.
     */
    override fun resquestTableFilter(orgType : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        getResponse(getService(ManagementApi::class.java).overviewOrgRankFilter(jsonObject), object : ApiResultCallback<OrgRankSearchInfoModel>() {
            override fun onNext(responseModel: OrgRankSearchInfoModel?) {
                mView.responseTableFilter(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * The three keys are sent as given. The table arrives as a DynamicAdsorptionTableModel from
     * the common model package rather than a management model.
     */
    override fun resquestTable(orgType : String, targetCode : String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["targetCode"] = targetCode
        getResponse(getService(ManagementApi::class.java).overviewOrgRank(jsonObject), object : ApiResultCallback<DynamicAdsorptionTableModel>() {
            override fun onNext(responseModel: DynamicAdsorptionTableModel?) {
                mView.responseTable(responseModel);
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * The body has five keys: userCode, plus the four parameters under keys equal to their names.
     * No value is checked before sending, and the decoded OverviewKeeperRankModel, possibly null,
     * goes to responseTableSteward.
     */
    override fun resquestTableSteward(
            orgType: String,
            cycleTime: String,
            caseType: String,
            tabTypeZS: String
    ) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        jsonObject["cycleTime"] = cycleTime
        jsonObject["caseType"] = caseType
        jsonObject["tabTypeZS"] = tabTypeZS
        getResponse(
                getService(ManagementApi::class.java).overviewKeeperRank(jsonObject),
                object : ApiResultCallback<OverviewKeeperRankModel>() {
                    override fun onNext(responseModel: OverviewKeeperRankModel?) {
                        mView.responseTableSteward(responseModel);
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }
                }, true
        )
    }


}
