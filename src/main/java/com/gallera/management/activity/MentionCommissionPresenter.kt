/*
 * Runs three commission queries. Each posts only the current viewGroupCode from UserPreferences,
 * and they differ in the ManagementApi endpoint and the result type. Each decoded result is forced
 * non-null before it reaches the view, because the view methods take non-null models, and a null
 * body makes onNext throw NullPointerException instead of calling the view. No state is shared, so
 * the queries can be made in any order.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.IncentiveModel
import com.gallera.management.model.ManagementCityModel

class MentionCommissionPresenter(view: MentionCommissionContract.MentionCommissionContractView
) : BasePresenter2<MentionCommissionContract.MentionCommissionContractView>(view), MentionCommissionContract.MentionCommissionContractActions {

    /**
     * 城市经理、运营经理提成查询
     */
    override fun requestMentionCommission() {
        val param = JSONObject()
        // The group code is read at call time, so a change of organization affects the next query.
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java)
                .operateHomePerformanceCommission(param),
                object : ApiResultCallback<ManagementCityModel>(){
                    override fun onNext(result: ManagementCityModel?) {
                        mView.responseMentionCommission(result!!)
                    }
                })
    }

    /**
     * 提成查询
     */
    override fun requestBossMentionCommission() {
        val param = JSONObject()
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java)
                .requestMentionCommission(param),
                object : ApiResultCallback<IncentiveModel>(){
                    override fun onNext(result: IncentiveModel?) {
                        // The boss and incentive queries decode the same IncentiveModel type but
                        // come back through different view methods, so the view can tell the two
                        // apart.
                        mView.responseBossMentionCommission(result!!)
                    }
                })
    }

    /**
     * 激励结果明细
     */
    override fun requestIncentive() {
        val param = JSONObject()
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java)
                .requestIncentive(param),
                object : ApiResultCallback<IncentiveModel>(){
                    override fun onNext(result: IncentiveModel?) {
                        mView.responseIncentive(result!!)
                    }
                })
    }

}
