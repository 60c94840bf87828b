/*
 * Shows the buildings the user has just selected as a list and sends the user on to
 * BuildingManageActivity from the finish button, the title's left action or the back key. The
 * presenter fills the list from the launching intent and records tracking events for the view and
 * the finish click.
 */
package com.gallera.housekeeperbuilding.activity

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperbuilding.R

class BuildingSelectOverActivity : GodActivity<BuildingSelectOverPresenter>(), PlainContract.PlainView {
    override fun getPresenter(): BuildingSelectOverPresenter {
        if (mPresenter == null) {
            mPresenter = BuildingSelectOverPresenter(this)
        }
        return mPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_building_select_over
    }

    /**
     * Each view is looked up on first access, which here is initViews, so the layout must already
     * be set by then.
     */
    private val rvList by lazy {
        findViewById<RecyclerView>(R.id.rv_list)
    }
    private val tvTitle by lazy {
        findViewById<CommonTitleView>(R.id.tv_title)
    }
    private val btnOver by lazy {
        findViewById<TextView>(R.id.btn_over)
    }

    override fun initViews() {
        super.initViews()
        mPresenter.initList(rvList)
        btnOver.setOnClickListener {
            mPresenter.track("building_opening_back_to_opening_list_ck")
            goToManagePage()
        }
        tvTitle.setOnLeftClickListener {
            goToManagePage()
        }
        // Logged each time initViews runs, as the view event for this screen.
        mPresenter.track("building_opening_selection_completed_view")
    }

    /**
     * super runs first, so the default back handling happens and the manage page is then started
     * as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goToManagePage()
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.initData(intent)
    }


    private fun goToManagePage() {
        startActivity(Intent(this, BuildingManageActivity::class.java))
    }
}
