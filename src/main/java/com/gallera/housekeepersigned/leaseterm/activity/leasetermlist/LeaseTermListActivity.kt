/*
 * Hosts the lease term list screen. During setup it sends one tracking event tagged with the
 * user's account and wires a back button that closes the screen. It also wires a search button
 * that routes to a search screen with fixed arguments, then adds an OwnerLeaseTermListFragment
 * into the container view. The list itself lives in that fragment, and this activity keeps no list
 * state.
 */
package com.gallera.housekeepersigned.leaseterm.activity.leasetermlist

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.leaseterm.fragment.OwnerLeaseTermListFragment
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

class LeaseTermListActivity : GodActivity<Any>() {

    private lateinit var mIvBack: ImageView
    private lateinit var mIvSearch: ImageView

    override fun initViews() {
        // A JSON failure while building the tracking payload is only printed, so the view setup
        // below still runs.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("uid", UserPreferences.getUser_account())
            TrackManager.trackEvent("zo_zqyzlby", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        mIvSearch = findViewById(R.id.iv_search)
        mIvSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var bundle = Bundle();
                bundle.putString("rantUrl", "33100");
                bundle.putString("title", "业主");
                bundle.putString("SearchTypeParentId", "1135");
                // The search screen is opened by route string rather than by class, and the bundle
                // is the only data it receives.
                ActivityRouter.open(this@LeaseTermListActivity, "zaldevexCustomer://housekeepermanagement/SearchSubActivity", bundle)
            }
        })

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = OwnerLeaseTermListFragment()
        transaction.add(R.id.fl_lease_term_container, fragment)
        // commitAllowingStateLoss lets the add go through even after state was saved, but then the
        // added fragment is not part of that saved state.
        transaction.commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lease_term_list
    }
}
