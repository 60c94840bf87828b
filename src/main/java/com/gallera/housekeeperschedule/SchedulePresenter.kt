/*
 * Loads the schedule workbench's team filters and then its top tabs for the current user account,
 * and passes each result to the attached view. requestTeamFilters starts requestTopTab from both
 * its success and error callbacks, so the tab request always follows the filter request, whichever
 * way that ends. Each request sends a JSON body holding only userCode.
 */
package com.gallera.housekeeperschedule

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperschedule.api.ScheduleApi
import com.gallera.housekeeperschedule.model.ScheduleTopTabBean
import com.gallera.housekeeperschedule.model.TeamFiltersBean

class SchedulePresenter(view: HomeScheduleContract.View2) :
    BasePresenter2<HomeScheduleContract.View2>(view),HomeScheduleContract.Presenter{

   /**
    * 工作台团队等信息
    */
   fun requestTeamFilters(){
      val params = JSONObject()
      params["userCode"] = UserPreferences.getUser_account()
      getResponse(getService(ScheduleApi::class.java).scheduleTeamFilters(params),
              object : ApiResultCallback<TeamFiltersBean?>() {

                 override fun onNext(result: TeamFiltersBean?) {
                    mView?.updateTeamFilters(result)
                    // 获取头部tab
                    requestTopTab()
                 }

                 override fun onError(e: ApiException) {
                    // A failed filter request still loads the tabs, but updateTeamFilters is not
                    // called for it.
                    requestTopTab()
                 }
              },true)
   }

   /**
    * 头部tab
    */
   fun requestTopTab() {
      val params = JSONObject()
      params["userCode"] = UserPreferences.getUser_account()
      getResponse(getService(ScheduleApi::class.java).scheduleTopTab(params),
              object : ApiResultCallback<ScheduleTopTabBean?>() {

                 // With no onError override, a failed tab request never reaches obtainTabBean.
                 override fun onNext(result: ScheduleTopTabBean?) {
                    mView?.obtainTabBean(result)
                 }
              },true)
   }

}
