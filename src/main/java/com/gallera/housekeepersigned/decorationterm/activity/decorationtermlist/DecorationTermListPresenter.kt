/*
 * Builds JSON request bodies from the signed-in account and the filter state, sends them through
 * SignedService, and passes non-null results to DecorationTermListView. The public filter fields
 * are read only by getDecorationTermList, so callers must set them before requesting a page. The
 * methods that load dropdown data take their inputs as arguments instead. Null results are dropped
 * without notice, and only the decoration list request reports a failure to the view.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermlist

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationList
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationTopDataInfo
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationListInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RoleInfo
import com.gallera.housekeepersigned.common.service.SignedService

class DecorationTermListPresenter(view: DecorationTermListContract.DecorationTermListView) : BasePresenter2<DecorationTermListContract.DecorationTermListView>(view), DecorationTermListContract.DecorationTermListPresenterContract {

    /**
     * Each filter field is sent under the matching key in getDecorationTermList, for example
     * mCityCode as cityCode. All of them stay null until the caller sets them.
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
    var mContractTypeList: MutableList<String>? = null

    /**
     * 获取下拉框组织结构
     */
    fun getOrganizationInfo(listIndex: Int, dataHierarchy: Int, type: Int, deptCode: String?) {
        // listIndex and type are never sent. They are only echoed back to
        // onReceiveOrganizationInfo so the view can match a response to its request. dataHierarchy
        // and deptCode go into the body as given.
        val params = JSONObject()

        params["keeperId"] = UserPreferences.getUser_account()
        params["dataHierarchy"] = dataHierarchy
        params["deptCode"] = deptCode
        // getRoleInfoByKeeperId and getRealEstate send this same businessType value.
        params["businessType"] = "decoratelist"
        getResponse(getService(SignedService::class.java).getOrganizationInfo(params), object : ApiResultCallback<OrganizationListInfo>() {
            override fun onError(e: ApiException?) {
                // Only the base handling runs, so the view is not told of the failure and keeps
                // the data it already had.
                super.onError(e)
            }

            override fun onNext(result: OrganizationListInfo?) {
                result?.let {
                    mView.onReceiveOrganizationInfo(listIndex, type, it.orgsList)
                }
            }
        }, true)
    }

    /**
     * 根据员工信息获取对应的角色列表
     */
    fun getRoleInfoByKeeperId() {
        // Only the account and businessType are sent; no filter state is involved.
        val params = JSONObject()

        params["keeperId"] = UserPreferences.getUser_account()
        params["businessType"] = "decoratelist"
        getResponse(getService(SignedService::class.java).getRoleInfoByKeeperId(params), object : ApiResultCallback<RoleInfo>() {
            override fun onNext(t: RoleInfo?) {
                if (t != null) {
                    mView.onReceiveRoleInfo(t)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
            }
        })
    }

    /**
     * 获取产品信息
     */
    fun getProductVersion() {
        // No parameters are set, so the request body is an empty JSON object.
        val params = JSONObject()
        getResponse(getService(SignedService::class.java).getGainshareAndProductVersion(params), object : ApiResultCallback<FilterInfo>() {
            override fun onNext(t: FilterInfo?) {
                if (t != null) {
                    mView.onReceiveProductVersion(t)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
            }
        })
    }

    /**
     * 获取楼盘列表
     */
    fun getRealEstate(type: Int, deptCode: String?) {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        // Here the type argument is sent as dataRange, whereas getOrganizationInfo only echoes its
        // type back.
        params["dataRange"] = type
        params["deptCode"] = deptCode
        params["businessType"] = "decoratelist"
        getResponse(getService(SignedService::class.java).getRealEstate(params), object : ApiResultCallback<RealEstateInfo>() {
            override fun onNext(t: RealEstateInfo?) {
                // The view is called only when both the result and its realEstateList are
                // non-null.
                t?.realEstateList?.let { mView.onReceiveRealEstate(it) }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
            }
        }, true)
    }

    /**
     * 获取装修列表
     */
    fun getDecorationTermList(pageNum: Int) {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        // currentCityCode is the city stored for the user, separate from the optional cityCode
        // filter below.
        params["currentCityCode"] = UserPreferences.cityCode
        params["pageNum"] = pageNum
        // The page size is fixed at 10 and this method keeps no page counter, so the caller
        // advances pageNum to load each further block of ten.
        params["pageSize"] = 10
        // The filter fields are read when the call is made, so a change takes effect on the next
        // request. Null fields are put into the body as they are.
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
        params["contractTypeList"] = mContractTypeList

        getResponse(getService(SignedService::class.java).getDecorationTermList(params), object : ApiResultCallback<DecorationList>() {
            override fun onNext(t: DecorationList?) {
                if (t != null) {
                    mView.onReceiveDecorationTermList(t)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // Unlike the other requests, a failure here is also passed to the view after the
                // base error handling runs.
                mView.onRecevieDecorationTermListErr()
            }
        }, true)
    }
}
