/*
 * Shows RenewBusOppFollowUpManageFragment in fl_content, built from the
 * QueryFollowUpManageTableInfo in the intent when one is present. The navigator list shows that
 * query's orgText.
 */
package com.gallera.housekeeperhire.renewterminate.activity

import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewterminate.QueryFollowUpManageTableInfo
import com.gallera.housekeeperhire.renewterminate.adapter.RenewOrganizationNavigatorAdapter
import com.gallera.housekeeperhire.renewterminate.fragment.manager.followupmanage.RenewBusOppFollowUpManageFragment

/**
 * 管家续约商机跟进
 */
class RenewBusOppFollowUpManageChildActivity : GodActivity<Any?>() {

    private var mRvNavigator: RecyclerView? = null
    private var mQuery: QueryFollowUpManageTableInfo? = null

    override fun fetchIntents() {
        super.fetchIntents()
        val data = intent.getSerializableExtra("QueryFollowUpManageTableInfo")
        // The type check rejects null and values of any other type, and in both cases mQuery stays
        // null.
        if (data is QueryFollowUpManageTableInfo) {
            mQuery = data
        }
    }

    override fun initViews() {
        super.initViews()
        mRvNavigator = findViewById(R.id.rv_navigator)
        // Without a query, the navigator gets no adapter and the fragment is built by the
        // no-argument factory.
        if (mQuery != null) {
            val adapter = RenewOrganizationNavigatorAdapter(mContext)
            adapter.setNewInstance(mQuery!!.orgText)
            mRvNavigator?.adapter = adapter
            // No tag is used and no existing fragment is looked up, so each call to initViews adds
            // another fragment to fl_content.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, RenewBusOppFollowUpManageFragment.newInstance(mQuery!!))
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, RenewBusOppFollowUpManageFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_renew_busopp_followup_manage_child
    }
}
