/*
 * Shows the user's building-opening applications, with a horizontal row of status filters, a
 * vertical list of applications and a search entry. All loading and paging is done by
 * BuildingManagePresenter; the activity only hands it the views and records tracking events. When
 * the presenter reports through canApplyNewBlock that a new application is allowed, the activity
 * opens the building selection screen.
 */
package com.gallera.housekeeperbuilding.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperbuilding.R
import com.zaldevex.router.activityrouter.ActivityRouter

class BuildingManageActivity : GodActivity<BuildingManagePresenter>(), View.OnClickListener, CanApplyNewBlockContract.CanApplyNewBlockView {

    /**
     * Each view is looked up on its first access, so that first use must come after the content
     * layout from getLayoutId is set.
     */
    private val tvTitle by lazy {
        findViewById<CommonTitleView>(R.id.tv_title)
    }

    private val rvSelectType by lazy {
        findViewById<RecyclerView>(R.id.rv_select_type)
    }

    private val rvList by lazy {
        findViewById<RecyclerView>(R.id.rv_list)
    }

    private val tvSearch by lazy {
        findViewById<TextView>(R.id.tv_search)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_building_manage
    }

    override fun initViews() {
        super.initViews()
        // The title's right action tracks the click and then asks the server for permission; any
        // navigation happens later, through canApplyNewBlock.
        tvTitle?.setOnRightClickListener(object : CommonTitleView.OnRightClickListener {
            override fun onClick() {
                mPresenter.track("building_opening_apply_for_opening_ck")
                mPresenter.applyNewBlock()
            }
        })
        // This attaches the presenter's adapters and click listeners; the list setup also
        // registers load-more paging.
        mPresenter.initSelectTypeRecyclerView(rvSelectType)
        mPresenter.initDescBuildManageList(rvList)
        tvSearch.setOnClickListener(this)
        mPresenter.track("building_opening_list_view")
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.requestType()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from page one on every resume, so it reflects any state changed while
        // other screens were open.
        mPresenter.refreshList()
    }

    /**
     * The presenter is created on the first call and the same instance is returned afterwards.
     */
    override fun getPresenter(): BuildingManagePresenter {
        if (mPresenter==null){
            mPresenter = BuildingManagePresenter(this)
        }
        return mPresenter
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_search -> {
                mPresenter.track("building_opening_query_for_record_ck")
                ActivityRouter.open(this,"zaldevexCustomer://housekeeperbuilding/BuildingManageSearchActivity")
            }
        }
    }

    /**
     * The presenter calls this only when the server's reply permits a new application.
     */
    override fun canApplyNewBlock() {

        ActivityRouter.open(this,"zaldevexCustomer://housekeeperbuilding/SelectBuildingActivity")
    }
}
