/*
 * Sends the termination list requests to TerminateService through BasePresenter2's getResponse and
 * hands each response to the view. Most request bodies are fastjson objects built from the
 * signed-in keeper account. getDecorationTermList also reads the mutable filter fields, so callers
 * set those fields before asking for a page, and every page uses whatever filters are set at that
 * moment. On failure, getCancelList and getRoleInfoByKeeperId pass null to the view and
 * getDecorationTermList calls a separate error method, while the organization and real-estate
 * requests only run the default error handling.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.DecorationList
import com.gallera.housekeeperhire.terminate.model.DecorationTopDataInfo
import com.gallera.housekeeperhire.terminate.model.OrganizationListInfo
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import com.gallera.housekeeperhire.terminate.model.RoleInfo
import com.gallera.housekeeperhire.terminate.model.TerminateBoard
import com.gallera.housekeeperhire.terminate.model.TerminateCardBean
import com.gallera.housekeeperhire.terminate.model.TerminateListBean

/**
 * 退租列表
 */
class TerminateListPresenter(view: TerminateListContract.TerminateListView) :
        BasePresenter2<TerminateListContract.TerminateListView>(view), TerminateListContract.TerminateListPresenterContract {

    /**
     * These filter fields are read only by getDecorationTermList, which copies each one into the
     * request as it is, null included.
     */
    var mCityCode: String? = null
    var mWarCode: String? = null
    var mDeptCode: String? = null
    var mGroupCode: String? = null
    var mKeeperIdList: MutableList<String>? = null
    var mVillageCityCode: String? = null
    var mVillagedeptCode: String? = null
    var mVillageIdList: MutableList<String>? = null
    var mVersionCodeList: MutableList<String>? = null
    var mDecorateStatusList: MutableList<String>? = null
    var mDecoratingAssetDataList: MutableList<DecorationTopDataInfo>? = null

    override fun getCancelBoard() {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = getKeeperId()
        jsonObject["cityCode"] = getCityCode()
        getResponse(getService(TerminateService::class.java).getCancelBoard(jsonObject), object : ApiResultCallback<TerminateBoard>() {

            override fun onNext(bean: TerminateBoard?) {

                mView.showCancelBoard(bean)

            }
        }, true)
    }

    override fun getCancelList(params: JSONObject) {
        getResponse(getService(TerminateService::class.java).getCancelList(params), object : ApiResultCallback<TerminateListBean>() {

            override fun onNext(bean: TerminateListBean?) {

                // Keeps only the non-null cards in a new list, so a list of [a, null, b] becomes
                // [a, b] in ownerNotEmptyList, and tenancyOwnerList itself is left as it was.
                val terminateList: MutableList<TerminateCardBean> = mutableListOf()

                bean?.tenancyOwnerList?.filterNotNullTo(terminateList)

                // If the bean is non-null but tenancyOwnerList is null, ownerNotEmptyList becomes
                // an empty list. If the bean is null, nothing is assigned.
                bean?.ownerNotEmptyList = terminateList

                mView.showCancelListView(bean)

            }

            override fun onError(e: ApiException?) {
                super.onError(e)

                // The view gets null both here and when a successful response has no body, so
                // showCancelListView has to handle null.
                mView.showCancelListView(null)
            }
        }, true)

    }

    override fun getRoleInfoByKeeperId(businessType: String?) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = getKeeperId()
        jsonObject["businessType"] = businessType

        getResponse(getService(TerminateService::class.java).getRoleInfoByKeeperId(jsonObject), object : ApiResultCallback<RoleInfo>() {
            override fun onNext(bean: RoleInfo?) {

                mView.showRole(bean)

            }

            override fun onError(e: ApiException?) {
                super.onError(e)

                // Failure gives the view null, the same as an empty successful response.
                mView.showRole(null)

            }
        }, true)
    }

    /**
     * Only dataHierarchy and deptCode come from the arguments. listIndex and type are never sent
     * and only go back to the view with the result.
     */
    override fun getOrganizationInfo(listIndex: Int, dataHierarchy: Int, type: Int, deptCode: String?) {
        val addParam = JSONObject()
        addParam["keeperId"] = UserPreferences.getUser_account()
        addParam["dataHierarchy"] = dataHierarchy
        addParam["deptCode"] = deptCode
        // Both the organization and real-estate queries send this same fixed businessType.
        addParam["businessType"] = "rescindlist"

        getResponse(getService(TerminateService::class.java).getOrganizationInfo(addParam),
                object : ApiResultCallback<OrganizationListInfo>() {
                    // Only calls the default handling, so the view gets no callback when this
                    // request fails.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }

                    override fun onNext(result: OrganizationListInfo?) {
                        // A null result causes no view call. A non-null result with a null
                        // orgsList is still passed on as null.
                        result?.let {
                            mView.onReceiveOrganizationInfo(listIndex, type, it.orgsList)
                        }
                    }
                }, true)
    }

    override fun getRealEstate(type: Int, deptCode: String?) {
        val addParam = JSONObject()
        addParam["keeperId"] = UserPreferences.getUser_account()
        // Here type is sent to the server as dataRange, unlike getOrganizationInfo, where type is
        // not sent.
        addParam["dataRange"] = type
        addParam["deptCode"] = deptCode
        addParam["businessType"] = "rescindlist"
        getResponse(getService(TerminateService::class.java).getRealEstate(addParam),
                object : ApiResultCallback<RealEstateInfo>() {
                    override fun onNext(result: RealEstateInfo?) {
                        // The view is skipped when either the result or its realEstateList is
                        // null.
                        result?.realEstateList?.let {
                            mView.onReceiveRealEstate(it)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }
                }, true)
    }


    override fun getDecorationTermList(pageNum: Int) {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        // currentCityCode is the user's stored city, separate from the cityCode filter taken from
        // mCityCode below.
        params["currentCityCode"] = UserPreferences.cityCode
        params["pageNum"] = pageNum
        // The page size is fixed at 10, and pageNum is sent as given, so the caller keeps track of
        // which page to ask for next.
        params["pageSize"] = 10
        params["cityCode"] = mCityCode
        params["warCode"] = mWarCode
        params["deptCode"] = mDeptCode
        params["groupCode"] = mGroupCode
        params["keeperIdList"] = mKeeperIdList
        params["villageCityCode"] = mVillageCityCode
        params["villagedeptCode"] = mVillagedeptCode
        params["villageIdList"] = mVillageIdList
        params["versionCodeList"] = mVersionCodeList
        params["decorateStatusList"] = mDecorateStatusList
        params["decoratingAssetDataList"] = mDecoratingAssetDataList

        getResponse(getService(TerminateService::class.java).getDecorationTermList(params), object : ApiResultCallback<DecorationList>() {
            override fun onNext(result: DecorationList?) {
                // A null successful result triggers neither onReceiveDecorationTermList nor the
                // error callback.
                result?.let {
                    mView.onReceiveDecorationTermList(it)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.onRecevieDecorationTermListErr()
            }
        }, true)
    }
}
