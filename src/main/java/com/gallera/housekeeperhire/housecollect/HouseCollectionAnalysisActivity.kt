/*
 * Hosts the housekeeper collection-analysis screen: it stacks a rating fragment and a
 * forecast-achievement fragment in one container and wires a time picker view to the achievement
 * fragment. A selected start and end time is handed to that fragment's onTimeChanged, and the
 * picker's hide callback sets the picker to GONE. The screen also records one page-view event
 * carrying the user's steward type. Two public helpers let other code show or hide the picker and
 * lock or unlock the scroll view.
 */
package com.gallera.housekeeperhire.housecollect

import android.view.View
import android.widget.LinearLayout

import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.view.ForecastTimeSelectView
import com.gallera.housekeeperhire.view.LockableNestedScrollView

import org.json.JSONException
import org.json.JSONObject

class HouseCollectionAnalysisActivity : GodActivity<Any>(), HouseCollectMvpView {

    var mForecastTimeSelectView: ForecastTimeSelectView? = null
    var mLlBody: LinearLayout? = null
    var mCommonTitle: CommonTitleView? = null
    var mNsvScrollView: LockableNestedScrollView? = null
    var mHousekeeperRatingFragment: HousekeeperRatingFragment? = null
    var mHousekeeperForecastAchieveFragment: HousekeeperForecastAchieveFragment? = null

    override fun getLayoutId() = R.layout.activity_house_collection_analysis

    override fun initViews() {
        mCommonTitle = findViewById(R.id.common_title)
        mLlBody = findViewById(R.id.ll_body)
        mNsvScrollView = findViewById(R.id.nsv_scrol_view)

        val beginTransaction = supportFragmentManager.beginTransaction()
        mHousekeeperForecastAchieveFragment = HousekeeperForecastAchieveFragment.newInstance("", "")
        mHousekeeperRatingFragment = HousekeeperRatingFragment.newInstance("", "")
        // Both fragments go into ll_body, rating first and achievement second; newInstance gets
        // empty strings for both of its arguments.
        beginTransaction.add(R.id.ll_body, mHousekeeperRatingFragment!!)
        beginTransaction.add(R.id.ll_body, mHousekeeperForecastAchieveFragment!!)
        // commitAllowingStateLoss lets the add go ahead even if the activity state has already
        // been saved, though the change may then be lost on restore.
        beginTransaction.commitAllowingStateLoss()

        mForecastTimeSelectView = findViewById(R.id.wst_forcest_time)
        mForecastTimeSelectView?.mOnTimeSelectedListener =
            object : ForecastTimeSelectView.OnTimeSelectedListener {

                override fun onTimeSelected(startTime: String, endTime: String) {
                    mHousekeeperForecastAchieveFragment?.onTimeChanged(startTime, endTime)
                }

                override fun onViewHide() {
                    showForecastTimeSelectView(View.GONE)
                }
            }

        try {
            val jsonObject = JSONObject()
            // JSONObject.put declares JSONException, hence the catch; a failure only prints the
            // stack trace and skips the tracking call.
            jsonObject.put("level", UserPreferences.getStewardType())
            TrackManager.trackEvent("ZOKeeperGradeDealStaPageView", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun showForecastTimeSelectView(visibility: Int) {
        mForecastTimeSelectView?.setVisibility(visibility)
    }

    fun setNsvScrollViewEnable(enable: Boolean) {
        mNsvScrollView?.setScrollingEnabled(enable)
    }
}
