/*
 * Shows the paged list of records for one apply id, lets the user add new records, and reports a
 * count back when leaving. The activity only wires views and navigation. Loading, paging, deleting
 * and tracking all go through RecordListPresenter, which reads the id back through getApplyId.
 * Opening the record editor uses request code 1000, and a successful return from it reloads the
 * list from page one. Leaving, by the title's left button or the back key, always returns the
 * adapter's current item count.
 */
package com.gallera.housekeeperbuilding.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.util.BuildingConstants
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class RecordListActivity : GodActivity<RecordListPresenter>(), View.OnClickListener, ApplyIdLongContract.ApplyIdLongView {


    /**
     * A missing extra comes back as -1, which is the value initViews treats as invalid.
     */
    override fun getApplyId(): Long? = intent.getLongExtra("applyId", -1)

    val rv: RecyclerView by lazy { findViewById(R.id.rv) }
    val btnAdd: ImageView by lazy { findViewById(R.id.btn_add) }
    val titleView: CommonTitleView by lazy { findViewById(R.id.titleView) }

    override fun getPresenter(): RecordListPresenter {
        if (mPresenter == null) {
            mPresenter = RecordListPresenter(this)
        }
        return mPresenter
    }

    override fun initViews() {
        super.initViews()
        // Without a real apply id every list request would carry -1, so the screen closes before
        // the presenter touches the list.
        if (intent.getLongExtra("applyId", -1) == -1L) {
            finish()
            return
        }
        mPresenter.initRecordListRv(rv)
        btnAdd.setOnClickListener(this)
        titleView.setOnLeftClickListener(object : CommonTitleView.OnLeftClickListener {
            override fun onClick() {
                back2PaopanTaskPage()
            }
        })
        mPresenter.track("building_running_recorder_view")
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.refreshList()
    }

    // Returns the current number of records to the calling page
    private fun back2PaopanTaskPage() {
        val picNum = mPresenter.getPicAdapter().data.size
        // The launching intent is replaced here, so its applyId and locationCode extras can no
        // longer be read after this point.
        intent = Intent()
        intent.putExtra("picNum", picNum)
        setResult(BuildingConstants.requestCode, intent)
        finish()
    }

    override fun onBackPressed() {
        back2PaopanTaskPage()
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v == btnAdd) {
            val bundle = Bundle()
            bundle.putLong("applyId", intent.getLongExtra("applyId", -1))
            bundle.putString("locationCode", intent.getStringExtra("locationCode"))
            // Request code 1000 must match the check in onActivityResult, or a new record will not
            // appear until the next refresh.
            ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperbuilding/RecordActivity", bundle, 1000)
            mPresenter.track("building_running_create_record_ck")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the record editor reloads, and refreshList resets paging
        // so the fresh data replaces the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                mPresenter.refreshList()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bu_activity_record_list
    }
}
