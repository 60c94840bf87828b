/*
 * Loads a dashboard of several datasets that all share one org and job filter. updateAllData
 * stores the filter, then fires the achievement, table and both list requests, and each request
 * reports through its own view method. The filter is held in two fields that every request reads,
 * so updateAllData must run first to scope the others. Until then, requests go out without orgCode
 * or contrastJobCode. Null or empty filter values are left out of a request rather than sent.
 */
package com.gallera.housekeeperbuilding.asc

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAchieveBean
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAkInfoBean
import com.gallera.housekeeperbuilding.asc.model.AscNarrateOrderBean
import com.gallera.housekeeperbuilding.asc.model.CommonUserBean

class AscNarrateResblockPresenter(view:AscNarrateContract.AscNarrateView):BasePresenter2<AscNarrateContract.AscNarrateView>(view),AscNarrateContract.AscNarratePresenter{
    /**
     * Current filter, replaced on each updateAllData call and read by every request method here.
     */
    private var mCurrentOrgCode:String? = null
    private var mContrastJobCode:String? = null
    override fun requestOrgInfo() {
        val params= JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        // Org info also sends the current filter, so a lookup made after a change reflects the new
        // org and job.
        if(mCurrentOrgCode.isNullOrEmpty().not()) {
            params["orgCode"] = mCurrentOrgCode
        }
        if(mContrastJobCode.isNullOrEmpty().not()) {
            params["contrastJobCode"] = mContrastJobCode
        }
        // Only onNext is overridden here, so a failed lookup never calls updateOrg.
        getResponse(getService(HousekeeperBuildingApi::class.java).commonUser(params),object :ApiResultCallback<List<CommonUserBean>>(){
            override fun onNext(result: List<CommonUserBean>?) {
                view.updateOrg(result)
            }
        })

    }

    override fun updateAllData(orgCode: String?, contrastJobCode: String?) {
        this.mCurrentOrgCode = orgCode
        this.mContrastJobCode = contrastJobCode
        //获取统计数据
        requestAchievementData()
        // The table is loaded with no sort arguments, as on first display.
        requestAkInfoData()
        // Both list variants are loaded. orderType 0 or 1 is passed through to the view so it can
        // tell which list each response fills.
        requestListData(0)
        requestListData(1)
    }

    override fun requestAchievementData() {
        val params= JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        if(mCurrentOrgCode.isNullOrEmpty().not()) {
            params["orgCode"] = mCurrentOrgCode
        }
        if(mContrastJobCode.isNullOrEmpty().not()) {
            params["contrastJobCode"] = mContrastJobCode
        }
        getResponse(getService(HousekeeperBuildingApi::class.java).akAchieve(params),object :ApiResultCallback<AscNarrateAchieveBean>(){
            override fun onError(exception: ApiException) {
                view.updateAchievement(null)
            }

            override fun onNext(result: AscNarrateAchieveBean?) {
                view.updateAchievement(result)
            }
        })
    }

    override fun requestAkInfoData(sortField:String?,sort:Int?) {
        val params= JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        if(mCurrentOrgCode.isNullOrEmpty().not()) {
            params["orgCode"] = mCurrentOrgCode
        }
        if(mContrastJobCode.isNullOrEmpty().not()) {
            params["contrastJobCode"] = mContrastJobCode
        }
        // Sort values are added only when present. For example, sortField "" with sort null sends
        // neither key, while sortField "x" with sort 0 sends both.
        if(sortField.isNullOrEmpty().not()) {
            params["sortField"] = sortField
        }
        if(sort!=null) {
            params["sort"] = sort
        }
        // This is the same single-page request as the detail screen, so all rows arrive at once.
        params["pageSize"] = Integer.MAX_VALUE
        getResponse(getService(HousekeeperBuildingApi::class.java).akInfo(params),object :ApiResultCallback<AscNarrateAkInfoBean>(){
            override fun onError(exception: ApiException) {
                view.updateAkInfoResblock(null)
            }

            override fun onNext(result: AscNarrateAkInfoBean?) {
                view.updateAkInfoResblock(result)
            }
        })
    }

    override fun requestListData(orderType:Int) {
        val params= JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        if(mCurrentOrgCode.isNullOrEmpty().not()) {
            params["orgCode"] = mCurrentOrgCode
        }
        if(mContrastJobCode.isNullOrEmpty().not()) {
            params["contrastJobCode"] = mContrastJobCode
        }
        params["orderType"] = orderType
        getResponse(getService(HousekeeperBuildingApi::class.java).akOrder(params),object :ApiResultCallback<AscNarrateOrderBean>(){
            override fun onError(exception: ApiException) {
                // The callback captures orderType, so a failure with orderType 1 reports
                // updateAscNarrateList(1, null) for that list alone.
                view.updateAscNarrateList(orderType,null)
            }

            override fun onNext(result: AscNarrateOrderBean?) {
                view.updateAscNarrateList(orderType,result)
            }
        })
    }
}
