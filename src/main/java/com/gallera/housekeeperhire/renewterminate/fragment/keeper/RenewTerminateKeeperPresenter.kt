/*
 * Loads data for the keeper-level renew/terminate business-opportunity page and hands each result
 * to RenewTerminateKeeperView. Several requests go through getResponse with a service from
 * getService: the role, real-estate and cancel-count lookups and the renewal list. The three
 * filter dictionaries go instead through GateWayService with a ToastCallback and a ListJsonParser.
 * Each request reads the current account or city from UserPreferences. fillRenewalData also reads
 * the mVillage* fields, so a caller sets these before asking for a page.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.keeper

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.ToastCallback
import com.gallera.commonlib.parser.ListJsonParser
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo
import com.gallera.housekeeperhire.model.OwnerRenewalListBean
import com.gallera.housekeeperhire.model.lazybusopp.RenewDataModel
import com.gallera.housekeeperhire.model.renewterminate.CancelCountInfo
import com.gallera.housekeeperhire.renewterminate.api.RenewTerminateApi
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import com.gallera.housekeeperhire.terminate.model.RoleInfo
import com.gallera.housekeeperhire.utils.JsonPutUtils

/**
 * 管家维度保有续退商机wodelP层
 */
public class RenewTerminateKeeperPresenter : BasePresenter2<RenewTerminateKeeperContract.RenewTerminateKeeperView>,
    RenewTerminateKeeperContract.RenewTerminateKeeperMvpPresenter {


    /**
     * Handed to the view together with the business-opportunity status dictionary.
     */
    private var busOppStatus: String? = null
    /**
     * Handed to the view together with the customer-intent dictionary.
     */
    private var customerIntent: String? = null
    /**
     * These three village filters are set from outside, and fillRenewalData copies all of them
     * into the request exactly as they are, null included.
     */
    var mVillageIdList: List<String>? = null
    var mVillageCityCode: String? = null
    var mVillagedeptCode: String? = null

    public constructor(listView: RenewTerminateKeeperContract.RenewTerminateKeeperView?) : super(
        listView
    )


    /**
     * 获取当前用户可取消的商机合同数量
     */
    public fun getTotalCancelling() {

        // The cancellable count is asked for per keeper account and city.
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["cityCode"] = UserPreferences.cityCode
        getResponse(
            getService(RenewTerminateApi::class.java).getTotalCancelling(params),
            object : ApiResultCallback<CancelCountInfo>() {
                override fun onNext(result: CancelCountInfo?) {
                    // The result is forwarded even when null; failures get only the default
                    // handling.
                    mView.onReceiveCancelCountInfo(result)

                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }
            }
        )
    }

    /**
     * 根据权限查询角色信息
     */
    public fun getRoleInfoByKeeperId() {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        // Uses the same businessType value as getRealEstate.
        params["businessType"] = "renewBusoppList"
        getResponse(
            getService(TerminateService::class.java).getRoleInfoByKeeperId(params),
            object : ApiResultCallback<RoleInfo>() {
                override fun onNext(result: RoleInfo?) {
                    // A null RoleInfo is dropped, and the view is not called.
                    result?.let {
                        mView.onReceiveRoleInfo(it)
                    }
                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }
            }
        )
    }

    /**
     * 获取管家关联的房源列表
     */
    public fun getRealEstate(type: Int, deptCode: String?) {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        // type is sent as dataRange, and deptCode may be null.
        params["dataRange"] = type
        params["deptCode"] = deptCode
        params["businessType"] = "renewBusoppList"
        getResponse(
            getService(RenewTerminateApi::class.java).getRealEstate(params),
            object : ApiResultCallback<RealEstateInfo>() {
                override fun onNext(result: RealEstateInfo?) {
                    // The view is called only when both the response and its realEstateList are
                    // non-null; otherwise nothing is reported.
                    result?.let { realEstateInfo ->
                        realEstateInfo.realEstateList?.let {
                            mView.onReceiveRealEstate(it)
                        }
                    }
                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }
            },
            true
        )
    }


    /**
     * 意向获取筛选参数
     */
    public fun getFilterIntentData() {
        // The three filter loaders call the same dictionary endpoint and differ only in code:
        // customer_intent here, then renew_bus_opp_contract_status and renew_bus_opp_status below.
        val params = JSONObject()
        params["cityCode"] = UserPreferences.getCityCode()
        params["code"] = "customer_intent"
        // Goes through GateWayService with the view's context and a ToastCallback instead of
        // getResponse, and ListJsonParser with BiweeklyCleanResponseHandler turns the body into
        // the list.
        GateWayService.requestGateWayService(
            mView.getMvpContext(),
            ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo",
            params,
            object : ToastCallback<List<CommonKeyValueDictionaryInfo>>(
                ListJsonParser(
                    CommonKeyValueDictionaryInfo::class.java,
                    BiweeklyCleanResponseHandler()
                )
            ) {
                override fun onSuccess(code: Int, result: List<CommonKeyValueDictionaryInfo>) {
                    // The base onSuccess runs first; then the view receives the list together with
                    // customerIntent.
                    super.onSuccess(code, result)
                    mView.getFilterIntentDataSuccess(result, customerIntent)
                }
            }
        )
    }

    /**
     * 合同获取筛选参数
     */
    public fun getFilterContractStatus() {
        val params = JSONObject()
        params["cityCode"] = UserPreferences.getCityCode()
        params["code"] = "renew_bus_opp_contract_status"
        GateWayService.requestGateWayService(
            mView.getMvpContext(),
            ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo",
            params,
            object : ToastCallback<List<CommonKeyValueDictionaryInfo>>(
                ListJsonParser(
                    CommonKeyValueDictionaryInfo::class.java,
                    BiweeklyCleanResponseHandler()
                )
            ) {
                override fun onSuccess(code: Int, result: List<CommonKeyValueDictionaryInfo>) {
                    // The contract status list is forwarded with no extra selection value.
                    super.onSuccess(code, result)
                    mView.getFilterContractStatusSuccess(result)
                }
            }
        )
    }

    /**
     * 商机获取筛选参数
     */
    public fun getFilterBusoppData() {
        val params = JSONObject()
        params["cityCode"] = UserPreferences.getCityCode()
        params["code"] = "renew_bus_opp_status"
        GateWayService.requestGateWayService(
            mView.getMvpContext(),
            ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo",
            params,
            object : ToastCallback<List<CommonKeyValueDictionaryInfo>>(
                ListJsonParser(
                    CommonKeyValueDictionaryInfo::class.java,
                    BiweeklyCleanResponseHandler()
                )
            ) {
                override fun onSuccess(code: Int, result: List<CommonKeyValueDictionaryInfo>) {
                    super.onSuccess(code, result)
                    // busOppStatus travels with this list in the same way that customerIntent does
                    // for the intent list.
                    mView.getFilterBusoppDataSuccess(result, busOppStatus)
                }
            }
        )
    }

    /**
     * 填充续退待办数据
     */
    public fun fillRenewalData(
        isShowToast: Boolean,
        pageNum: Int,
        orderType: String?,
        renewDataModel: RenewDataModel
    ) {
        // pageNum is sent as a string, while the page size is fixed at the number 10, whatever the
        // caller wants.
        val params = JSONObject()
        params["pageStart"] = pageNum.toString()
        params["pageSize"] = 10
        params["userCode"] = UserPreferences.getUser_account()
        // Filter values from renewDataModel go through JsonPutUtils.putNullValue. The date keys
        // are crossed by name: getmMaxRenewalDay feeds agentEndDateEnd and getmMinRenewalDay feeds
        // agentEndDateStart.
        JsonPutUtils.putNullValue(params, "busOppStatus", renewDataModel.busOppStatus)
        JsonPutUtils.putNullValue(params, "agentEndDateEnd", renewDataModel.getmMaxRenewalDay())
        JsonPutUtils.putNullValue(params, "agentEndDateStart", renewDataModel.getmMinRenewalDay())
        JsonPutUtils.putNullValue(
            params,
            "lastModifyStartDate",
            renewDataModel.lastModifyStartDate
        )
        JsonPutUtils.putNullValue(params, "lastModifyEndDate", renewDataModel.lastModifyEndDate)
        JsonPutUtils.putNullValue(params, "customerIntent", renewDataModel.customerIntent)
        JsonPutUtils.putNullValue(params, "hireContractStatus", renewDataModel.hireContractStatus)
        // The remaining values are assigned directly rather than through putNullValue.
        params["cityCode"] = UserPreferences.cityCode
        params["villageCityCode"] = mVillageCityCode
        params["villagedeptCode"] = mVillagedeptCode
        params["villageIdList"] = mVillageIdList
        params["keeperGrade"] = renewDataModel.keeperGrade
        params["estimateDateStart"] = renewDataModel.estimateDateStart
        params["estimateDateEnd"] = renewDataModel.estimateDateEnd

        // orderType is added only when non-empty; null or an empty string leaves the key out
        // entirely.
        if (!TextUtils.isEmpty(orderType)) {
            params["orderType"] = orderType
        }

        getResponse(
            getService(RenewApi::class.java).getRenewBusOppList(params),
            object : ApiResultCallback<OwnerRenewalListBean?>() {

                override fun onNext(ownerRenewalListBean: OwnerRenewalListBean?) {
                    // A null body is still passed on to fillRenewalDataSuccess, unlike in the
                    // search presenter.
                    mView.fillRenewalDataSuccess(ownerRenewalListBean, isShowToast)
                }

                // The view is told of the failure, so a failed load-more can be asked for again.
                override fun onError(exception: ApiException?) {
                    // Default error handling runs before the view hears of the failure.
                    super.onError(exception)
                    mView.fillRenewalDataErr()
                }
            },
            true
        )
    }
}
