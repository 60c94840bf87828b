/*
 * Second-level organization analysis screen that looks up its back button, its title and two
 * title-bar-plus-table pairs (goal and goal analysis) from ac_organization_analysis_detail and
 * stores them in lateinit fields. Tapping back finishes the activity. initDatas only defers to the
 * base class, so nothing is filled into the tables here.
 */
package com.gallera.management.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.widget.DynamicAdsorptionTableView
import com.gallera.management.R
import com.gallera.management.ui.widget.CardTitleBarView

/**
 * 组织分析-二级页
 *
 */
class OrganizationAnalysisDetailActivity : GodActivity<Any>() {

    companion object {
        /**
         * Constant title text for other code to read; the title shown on screen comes from
         * R.string.organization_analysis_detail instead.
         */
        const val ActivityTitle="组织分析详情"
    }

    private lateinit var mIvBack: ImageView

    private lateinit var mTvTitle: TextView

    private lateinit var mTitlebarGoal: CardTitleBarView

    private lateinit var mTableGoal: DynamicAdsorptionTableView<View, View>

    private lateinit var mTitlebarGoalAnalysis: CardTitleBarView

    private lateinit var mTableGoalAnalysis: DynamicAdsorptionTableView<View, View>

    override fun getLayoutId(): Int {
        return R.layout.ac_organization_analysis_detail
    }

    override fun initViews() {
        super.initViews()
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener { view: View? ->
            finish()
        }

        mTvTitle = findViewById(R.id.tv_title)
        mTvTitle.setText(R.string.organization_analysis_detail)

        mTitlebarGoal = findViewById(R.id.titlebar_goal)
        mTableGoal = findViewById(R.id.table_goal)

        mTitlebarGoalAnalysis = findViewById(R.id.titlebar_goal_analysis)
        mTableGoalAnalysis = findViewById(R.id.table_goal_analysis)
    }

    override fun initDatas() {
        super.initDatas()
    }

    /**
     * Turns the base activity's watermark option on.
     */
    override fun isShowWaterText(): Boolean {
        return true
    }

    /**
     * Turns the base activity's light status bar mode on.
     */
    override fun getStatusLightMode(): Boolean {
        return true
    }

}
