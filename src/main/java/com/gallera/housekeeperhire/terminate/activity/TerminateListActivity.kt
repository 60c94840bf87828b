/*
 * Shows the termination handover list screen. onCreate inflates the layout and then calls
 * initViews, which wires the header: the back icon closes the activity, and the search icon opens
 * the search screen through ActivityRouter using a route URI.
 */
package com.gallera.housekeeperhire.terminate.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.gallera.housekeeperhire.R
import com.zaldevex.commonlibrary.widget.base.BaseActivity
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 解约交接 列表页面
 */
class TerminateListActivity : BaseActivity() {
    private lateinit var mTvTitle : TextView
    private lateinit var mIvSearch : ImageView
    private lateinit var mIvBack : ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terminate_list)
        initViews()
    }

    /**
     * Must run after setContentView, because each findViewById looks up its view in the layout
     * that call inflated.
     */
    private fun initViews() {
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener { finish() }
        mTvTitle = findViewById(R.id.tv_title)
        mIvSearch = findViewById(R.id.iv_search)
        mIvSearch.setOnClickListener {
            ActivityRouter.open(this@TerminateListActivity, "zaldevexCustomer://zrBusOPPModule/TerminateSearchActivity")
        }
    }

}
