/*
 * Fetches rank-page filter options and rank lists for the current user and passes them to the rank
 * list view. requestData sends only the values given in that call. The list request instead reads
 * conditionParams, a map that lasts as long as the presenter. Both setConditionParams and
 * refreshParamAndRequest merge into that map. Conditions can be staged with setConditionParams,
 * and a later refreshParamAndRequest merges its own arguments last before sending. On error, both
 * requests run the base onError and then hand null to the view.
 */
package com.gallera.housekeeperschedule.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperschedule.api.ScheduleApi
import com.gallera.housekeeperschedule.model.RankListBean
import com.gallera.housekeeperschedule.model.RankListFilterBean

class RankListPresenter(view: RankListContract.RankListView) : BasePresenter2<RankListContract.RankListView>(view),RankListContract.RankListPresenter{


    /**
     * A null argument leaves its key out of the body instead of sending a null value, while
     * userCode is always set.
     */
    fun requestData(bizType: String?, timeType: String?, rankType: String?) {
        val params = JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        bizType?.let { params["bizType"] = it }
        timeType?.let { params["timeType"] = it }
        rankType?.let { params["rankType"] = it }
        val service = getService(ScheduleApi::class.java).rankPageFilters(params)
        getResponse(service,
                object : ApiResultCallback<RankListFilterBean?>() {

                    override fun onNext(result: RankListFilterBean?) {
                        mView?.obtainData(result)
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        mView?.obtainData(null)
                    }
                })
    }

    /**
     * Keys are only added or overwritten, never removed, so a condition stays in every later list
     * request until a non-null value replaces it. For example, setting cityCode "A" and then
     * calling refreshParamAndRequest(timeType = "t") sends both cityCode "A" and timeType "t".
     */
    private var conditionParams = mutableMapOf<String,String>()
    /**
     * This only stores conditions and sends no request; passing null leaves an earlier value in
     * place.
     */
    fun setConditionParams(
        orgType: String? = null,
        bizType: String? = null,
        businessType: String? = null,
        cityCode: String? = null,
        timeType: String? = null,
        rankType: String? = null,
        meetingType: String? = null
    ) {
        orgType?.let { conditionParams.put("orgType", it) }
        bizType?.let { conditionParams.put("bizType", it) }
        businessType?.let { conditionParams.put("businessType", it) }
        cityCode?.let { conditionParams.put("cityCode", it) }
        timeType?.let { conditionParams.put("timeType", it) }
        rankType?.let { conditionParams.put("rankType", it) }
        meetingType?.let { conditionParams.put("meetingType", it) }
    }

    fun refreshParamAndRequest(
        orgType: String? = null,
        bizType: String? = null,
        businessType: String? = null,
        cityCode: String? = null,
        timeType: String? = null,
        rankType: String? = null,
        meetingType: String? = null
    ) {
        orgType?.let { conditionParams.put("orgType", it) }
        bizType?.let { conditionParams.put("bizType", it) }
        businessType?.let { conditionParams.put("businessType", it) }
        cityCode?.let { conditionParams.put("cityCode", it) }
        timeType?.let { conditionParams.put("timeType", it) }
        rankType?.let { conditionParams.put("rankType", it) }
        meetingType?.let { conditionParams.put("meetingType", it) }

        // toMap copies the conditions, and userCode goes into that copy, so conditionParams itself
        // never holds userCode.
        val params = JSONObject(conditionParams.toMap())
        params["userCode"] = UserPreferences.getUser_account()
        val service = getService(ScheduleApi::class.java).rankPageList(params)
        getResponse(service,
            object : ApiResultCallback<RankListBean?>() {

                override fun onNext(result: RankListBean?) {
                    mView?.obtainRankList(result)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    mView?.obtainRankList(null)
                }
            })
    }
}
