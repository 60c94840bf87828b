/*
 * Builds request bodies for the lease term list screen and forwards each server answer to the
 * view. Most requests send the logged-in account as keeperId, and the filter config and app
 * version requests send an empty body. The public m* fields hold the current filter choices.
 * getLeaseTermList copies every one of them into its query, nulls included. Every onNext drops a
 * null answer without telling the view, and only the lease list request reports errors to the
 * view.
 */
package com.gallera.housekeepersigned.leaseterm.activity.leasetermlist

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.leaseterm.DynamicSelect
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermList
import com.gallera.housekeepersigned.common.model.leaseterm.MandatoryUpdateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationListInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RoleInfo
import com.gallera.housekeepersigned.common.service.SignedService

class LeaseTermListPresenter(view: LeaseTermListContract.LeaseTermListView) : BasePresenter2<LeaseTermListContract.LeaseTermListView>(view), LeaseTermListContract.LeaseTermListPresenterApi {

    /**
     * Filter fields are read only when getLeaseTermList builds its query, so changing one does not
     * refetch by itself.
     */
    var mCityCode:String?=null
    var mWarCode:String?=null
    var mDeptCode:String?=null
    var mGroupCode: String?=null
    var mKeeperIdList: List<String>?=null
    var mVillageCityCode: String?=null
    var mVillagedeptCode: String?=null
    var mVillageIdList: List<String>?=null
    var mVersionCodeList: List<String>?=null
    var mDivideGrade: List<String>?=null
    var mDynamicSelect: List<DynamicSelect>?=null

    /**
     * Only dataHierarchy and deptCode go into the request; listIndex and type are handed back with
     * the result.
     */
    fun getOrganizationInfo(listIndex:Int,dataHierarchy:Int,type:Int,deptCode:String?) {
        val param = JSONObject()
        param["keeperId"] = UserPreferences.getUser_account()
        param["dataHierarchy"] = dataHierarchy
        param["deptCode"] = deptCode
        param["businessType"] = "tenancylist"
        // The trailing true is passed to getResponse here and in getRealEstate and
        // getLeaseTermList, but not in the role, filter and version requests.
        getResponse(getService(SignedService::class.java).getOrganizationInfo(param), object : ApiResultCallback<OrganizationListInfo>() {
            override fun onNext(result: OrganizationListInfo?) {
                // orgsList is forwarded even when it is null, so the view must handle a null list.
                // An empty answer (null result) calls nothing.
                result?.let {
                    mView.onReceiveOrganizationInfo(listIndex,type,it.orgsList)
                }
            }


            override fun onError(e: ApiException) {
                super.onError(e)
            }
        },true)
    }

    /**
     * 获取业务角色信息
     */
    fun getRoleInfoByKeeperId(){
        val param = JSONObject()
        param["keeperId"] = UserPreferences.getUser_account()
        param["businessType"] = "tenancylist"
        getResponse(getService(SignedService::class.java).getRoleInfoByKeeperId(param), object : ApiResultCallback<RoleInfo?>() {
            override fun onNext(result: RoleInfo?) {
                if (result != null) {
                    mView.onReceiveRoleInfo(result)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }

    /**
     * 获取分摊规则删选配置和产品版本筛选项配置
     */
    fun getGainshareAndProductVersion(){
        val param = JSONObject()
        getResponse(getService(SignedService::class.java).getGainshareAndProductVersion(param), object : ApiResultCallback<FilterInfo?>() {
            override fun onNext(result: FilterInfo?) {
                if (result != null) {
                    mView.onReceiveGainShareAndProductVersion(result)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }

    /**
     * Here type is sent as dataRange, unlike getOrganizationInfo where type is only echoed back.
     */
    fun getRealEstate(type:Int,deptCode:String?) {
        val param = JSONObject()
        param["keeperId"] = UserPreferences.getUser_account()
        param["dataRange"] = type
        param["deptCode"] = deptCode
        param["businessType"] = "tenancylist"
        getResponse(getService(SignedService::class.java).getRealEstate(param), object : ApiResultCallback<RealEstateInfo?>() {
            override fun onNext(result: RealEstateInfo?) {
                // A null result and a result without realEstateList are both dropped, so the view
                // only ever receives a non-null list.
                val realEstateList = result?.realEstateList
                if (realEstateList != null) {
                    mView.onReceiveRealEstate(realEstateList)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        },true)
    }

    /**
     * The page size is fixed at 10 and pageNum is passed through unchanged, so the caller tracks
     * which page comes next.
     */
    fun getLeaseTermList(pageNum:Int){
        val param = JSONObject()
        param["keeperId"] = UserPreferences.getUser_account()
        // currentCityCode is the stored user city and is separate from the cityCode filter set
        // below.
        param["currentCityCode"] = UserPreferences.cityCode
        param["pageNum"] = pageNum
        param["pageSize"] = 10
        param["cityCode"] = mCityCode
        param["warCode"] = mWarCode
        param["deptCode"] = mDeptCode
        param["groupCode"] = mGroupCode
        param["keeperIdList"] = mKeeperIdList
        param["villageCityCode"] = mVillageCityCode
        param["villagedeptCode"] = mVillagedeptCode
        param["villageIdList"] = mVillageIdList
        param["versionCodeList"] = mVersionCodeList
        param["divideGrade"] = mDivideGrade
        param["dynamicSelect"] = mDynamicSelect
        getResponse(getService(SignedService::class.java).getLeaseTermList(param), object : ApiResultCallback<LeaseTermList?>() {
            override fun onNext(result: LeaseTermList?) {
                if (result != null) {
                    mView.onReceiveLeaseTermList(result)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // Runs after the base error handling so the view learns this page failed; the
                // other requests here have no view error callback.
                mView.onRecevieLeaseTermListErr()
            }
        },true)
    }

    /**
     * 检查应用版本是否需要强制更新
     */
    fun checkAppVersion(){
        // Sends an empty body, like getGainshareAndProductVersion, and forwards the answer only
        // when it is non-null.
        val param = JSONObject()
        getResponse(getService(SignedService::class.java).checkAppVersion(param), object : ApiResultCallback<MandatoryUpdateInfo?>() {
            override fun onNext(result: MandatoryUpdateInfo?) {
                if (result != null) {
                    mView.onRecevieAppVersion(result)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }
}
