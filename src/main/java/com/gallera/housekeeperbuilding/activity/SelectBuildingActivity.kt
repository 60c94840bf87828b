/*
 * Lets the user pick buildings from a recommended list and then go on to assign a person.
 * SelectBuildingPresenter owns the list, the selection and the requests. It reports selection
 * changes back through onSelectSizeChange, which drives the counter and the confirm button. The
 * title's right button passes the recommendation ids and the current selection to
 * SelectOtherBuildingActivity under request code 1. A non-empty list returned from that screen
 * replaces the selection here.
 */
package com.gallera.housekeeperbuilding.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectBuildingActivity : GodActivity<SelectBuildingPresenter>(), View.OnClickListener, SelectSizeContract.SelectSizeView {

    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.mRecyclerView) }
    private val tvTitle: CommonTitleView by lazy { findViewById(R.id.tv_title) }
    private val tvHasSelect: TextView by lazy { findViewById(R.id.tv_has_select) }
    private val tvHasSelectNum: TextView by lazy { findViewById(R.id.tv_has_select_num) }
    private val tvConfirm: ConfirmButton by lazy { findViewById(R.id.tv_confirm) }

    override fun getPresenter(): SelectBuildingPresenter {
        if (mPresenter == null) {
            mPresenter = SelectBuildingPresenter(this)
        }
        return mPresenter
    }

    override fun initViews() {
        super.initViews()
        tvTitle.setOnRightClickListener(object : CommonTitleView.OnRightClickListener {
            override fun onClick() {
                mPresenter.track("building_opening_select_others_ck")
                val intent = Intent(this@SelectBuildingActivity, SelectOtherBuildingActivity::class.java)
                intent.putExtra("recommendIds", mPresenter.getRecommendBuildingList())
                // The current selection travels with the intent, so the other screen starts from
                // it rather than from an empty selection.
                startActivityForResult(intent.putParcelableArrayListExtra("buildings", mPresenter.getSelectBuildings() as ArrayList<BuildApplyBean>), 1)
            }
        })
        // Shows 0 until the presenter reports a selection size.
        tvHasSelectNum.text = "0"
        tvHasSelect.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        // The presenter attaches its list here, before initDatas starts the recommendation
        // requests that fill it.
        mPresenter.initRecyclerView(mRecyclerView)
        mPresenter.track("building_opening_select_view")
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.requestRecommendList()
        mPresenter.requestRecommendReason()
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v != null && v.id == R.id.tv_has_select) {
            mPresenter.showHasSelectBuildings()
            mPresenter.track("building_opening_selected_detail_ck")
        } else if (v != null && v.id == R.id.tv_confirm) {
            mPresenter.assignPerson()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSelectSizeChange(size: Int) {
        tvHasSelectNum.text = size.toString() + ""
        // The confirm button is usable only while at least one building is selected, for example
        // disabled at 0 and enabled at 1.
        tvConfirm.setUseful(size > 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the launch from the title's right button, and other results are
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val buildings = data.getParcelableArrayListExtra<BuildApplyBean>("buildings")
            // A null or empty result leaves the current selection as it was, even if the other
            // screen asked to go on to assigning.
            if (buildings != null && buildings.isNotEmpty()) {
                mPresenter.setSelectBuildings(buildings.toMutableList())
                // The other screen can ask to go straight to assigning a person with the selection
                // it just returned.
                if (data.getBooleanExtra("isAssignPerson", false)) mPresenter.assignPerson()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bu_activity_select_building
    }
}
