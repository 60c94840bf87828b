/*
 * Drives a screen that shows the data for one building application through
 * BuildingApplyProcessPresenter. initViews gives the presenter the RecyclerView and sends a
 * tracking event. initDatas reads the applyId Long extra, then requests both the building detail
 * and the process for that id.
 */
package com.gallera.housekeeperbuilding.activity

import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperbuilding.R

class BuildingApplyProcessActivity : GodActivity<BuildingApplyProcessPresenter>(), ApplyIdContract.ApplyIdView {

    private val rvBuilding: RecyclerView by lazy { findViewById(R.id.rv_building) }

    override fun initViews() {
        super.initViews()
        mPresenter.initRv(rvBuilding)
        mPresenter.track("building_opening_application_view")
    }

    override fun initDatas() {
        super.initDatas()
        // -1 is returned when the extra is absent, so it marks a missing id. The screen then
        // closes without making any request.
        val applyId = intent.getLongExtra("applyId", -1)
        if (applyId == -1L) {
            finish()
            return
        }
        mPresenter.requestBuildingDetail(applyId)
        mPresenter.requestProcess(applyId)

    }

    override fun getPresenter(): BuildingApplyProcessPresenter {
        // The presenter is created once and reused on every later call.
        if (mPresenter == null) {
            mPresenter = BuildingApplyProcessPresenter(this)
        }
        return mPresenter
    }

    override fun getApplyId(): Long {
        // Reads the extra again on each call, so the result is -1 if it is missing.
        return intent.getLongExtra("applyId", -1)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_building_apply_process
    }



}
