/*
 * Sends analytics events that carry a fixed set of user-profile properties held in this singleton.
 * initCommonParams and saveRoleName store the profile values, and each trackManage call copies the
 * values current at that moment into a new JSONObject, together with the app type and OS type, and
 * hands it to the analytics SDK's shared instance. Events tracked before the setters run carry the
 * empty-string defaults.
 */
package com.gallera.commonlib.track

import android.content.Context
import android.text.TextUtils
import com.gallera.commonlib.utils.PrefsUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object TrackManageUtils {

    /**
     * 工号
     */
    private var mJobNumber: String? = ""

    /**
     * 部门名称
     */
    private var mOrgDesc: String? = ""

    /**
     * 岗位序列描述
     */
    private var mJobSeries: String? = ""

    /**
     * 城市
     */
    private var mCityName: String? = ""

    /**
     * 姓名
     */
    private var mUsername: String? = ""

    /**
     * 岗位名称
     */
    private var mJobName: String? = ""

    /**
     * 角色
     */
    private var mRoleNames: String = ""

    /**
     * Builds a fresh property object per call, so later changes to the profile fields never alter
     * events already sent.
     */
    @JvmStatic
    fun trackManage(context: Context?, event: String, value0: String? = "") {
        val json = JSONObject()
        json.put("app_type", PrefsUtil.getAppType(context))
        json.put("os_type", "Android")
        // org.json's put removes the key when the value is null, so any profile field set to null
        // is left out of the event rather than sent empty.
        json.put("Job_number", mJobNumber)
        json.put("org_desc", mOrgDesc)
        json.put("User_Job_series", mJobSeries)
        json.put("User_City", mCityName)
        json.put("username", mUsername)
        json.put("jobname", mJobName)
        json.put("roleName", mRoleNames)
        // TextUtils.isEmpty treats null as empty, so both the default "" and null leave value0
        // out.
        if (!TextUtils.isEmpty(value0)) {
            json.put("value0", value0)
        }
        SensorsDataAPI.sharedInstance().track(event, json)
    }

    /**
     * Replaces all six profile fields together; the role name is kept separately and is not
     * touched here.
     */
    @JvmStatic
    fun initCommonParams(jobNumber: String?, orgDesc: String?, jobSeries: String?, cityName: String?, username: String?, jobName: String?) {
        mJobNumber = jobNumber
        mOrgDesc = orgDesc
        mJobSeries = jobSeries
        mCityName = cityName
        mUsername = username
        mJobName = jobName
    }

    @JvmStatic
    fun saveRoleName(roles: String) {
        mRoleNames = roles
    }
}
