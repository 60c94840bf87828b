/*
 * Hosts a RenewBusOppConversionFragment below an organization navigator list, and both are fed
 * from one QueryTableInfo built from intent extras. fetchIntents fills mQueryTableInfo. initViews
 * creates the navigator adapter and hands the same object to a newly created fragment. initDatas
 * then shows textList in the navigator. Because initDatas reads the lateinit adapter that
 * initViews assigns, initViews must run before initDatas or an exception is thrown.
 */
package com.gallera.housekeeperhire.renewterminate.activity

import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewterminate.QueryTableInfo
import com.gallera.housekeeperhire.renewterminate.adapter.RenewOrganizationNavigatorAdapter
import com.gallera.housekeeperhire.renewterminate.fragment.manager.RenewBusOppConversionFragment

class RenewBusOppConversionChildActivity : GodActivity<Any?>() {
    private lateinit var mRvNavigator: RecyclerView
    lateinit var mRenewOrganizationNavigatorAdapter: RenewOrganizationNavigatorAdapter
    /**
     * The field starts non-null, so each let block in fetchIntents runs unless the field is later
     * set to null.
     */
    private var mQueryTableInfo: QueryTableInfo? = QueryTableInfo()
    private lateinit var mRenewBusOppConversionFragment: RenewBusOppConversionFragment

    override fun fetchIntents() {
        mQueryTableInfo?.let {
            // getStringExtra returns null for a missing key, so absent extras leave the matching
            // fields null.
            it.queryType = intent.getStringExtra("queryType")
        }
        mQueryTableInfo?.let {
            it.isCurrentMonth = intent.getStringExtra("isCurrentMonth")
        }
        mQueryTableInfo?.let {
            it.orgType = intent.getStringExtra("orgType")
        }
        mQueryTableInfo?.let {
            it.orgCode = intent.getStringExtra("orgCode")
        }
        mQueryTableInfo?.let {
            it.queryStartDate = intent.getStringExtra("queryStartDate")
        }
        mQueryTableInfo?.let {
            it.queryEndDate = intent.getStringExtra("queryEndDate")
        }
        mQueryTableInfo?.let {
            it.bizzLine = intent.getStringExtra("bizzLine")
        }
        mQueryTableInfo?.let {
            it.textList = intent.getStringArrayListExtra("textList")
        }
        mQueryTableInfo?.let {
            // A missing "current_index" extra falls back to index 0.
            it.currentTimeIndex = intent.getIntExtra("current_index", 0)
        }
    }

    override fun initViews() {
        mRvNavigator = findViewById(R.id.rv_navigator)
        mRenewOrganizationNavigatorAdapter = RenewOrganizationNavigatorAdapter(mContext)
        mRvNavigator.adapter = mRenewOrganizationNavigatorAdapter
        val fragmentManager = supportFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        // Reuse the fragment restored by the system instead of adding a second one
        if (supportFragmentManager.findFragmentByTag("mRenewBusOppConversionFragment") == null) {
            mRenewBusOppConversionFragment =
                RenewBusOppConversionFragment.newInstance("1", mQueryTableInfo)
            beginTransaction.add(
                R.id.fl_content,
                mRenewBusOppConversionFragment,
                "mRenewBusOppConversionFragment"
            )
        } else {
            val fragment = supportFragmentManager.findFragmentByTag("mRenewBusOppConversionFragment")
            mRenewBusOppConversionFragment = fragment as RenewBusOppConversionFragment
        }
        // This commits even when nothing was added, which leaves an empty transaction. It is also
        // allowed after the activity's state has been saved.
        beginTransaction.commitAllowingStateLoss()
    }

    override fun initDatas() {
        // textList is null when the intent had no "textList" extra.
        mRenewOrganizationNavigatorAdapter.setNewInstance(mQueryTableInfo?.textList)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_renew_busopp_conversion_child
    }
}
