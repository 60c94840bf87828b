/*
 * Screen for picking a time for the buildings chosen on the previous screen. The list and the
 * submission live in MonitorSelectTimePresenter, which is given the "selectBeans" extra and asked
 * for week data. The presenter calls selectTime once a time is picked and submitSuccess after
 * submitting. submitSuccess returns RESULT_OK, which lets the building screen close as well.
 */
package com.gallera.housekeeperbuilding.asc

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 选择时间页面
 */
class MonitorSelectTimeActivity : GodActivity<MonitorSelectTimePresenter>(), View.OnClickListener, SubmitTimeContract.SubmitTimeView {

    private val rvList by lazy {
        findViewById<RecyclerView>(R.id.rv_time_list)
    }
    private val confirmBtn by lazy {
        findViewById<ConfirmButton>(R.id.tv_time_confirm_btn)
    }
    /**
     * Buildings received from the previous screen; a null or empty list ends this screen in
     * initDatas.
     */
    private var mSelectBuildingBeanList: List<MonitorBuildingBean>? = null

    override fun initViews() {
        super.initViews()
        mPresenter.initRv(rvList)
        confirmBtn.setOnClickListener(this)
        confirmBtn.setUseful(false)
    }

    override fun initDatas() {
        super.initDatas()
        mSelectBuildingBeanList = intent.getParcelableArrayListExtra<MonitorBuildingBean>("selectBeans")?.toMutableList()
        // Finishes before any presenter call, so the presenter never receives an empty list.
        if (mSelectBuildingBeanList == null || mSelectBuildingBeanList!!.isEmpty()) {
            finish()
            ToastHelper.showToast("请先选择所述楼盘")
            return
        }
        mPresenter.obtainBuildingList(mSelectBuildingBeanList!!)
        mPresenter.requestWeekData()
    }

    override fun getLayoutId(): Int = R.layout.activity_monitor_select_time

    override fun getPresenter(): MonitorSelectTimePresenter {
        if (mPresenter == null)
            mPresenter = MonitorSelectTimePresenter(this)
        return mPresenter
    }

    /**
     * Relabels confirm as submit and makes it usable; initViews leaves it unusable.
     */
    override fun selectTime() {
        confirmBtn.text = "提交"
        confirmBtn.setUseful(true)
    }

    override fun submitSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View?) {
        when(v){
            confirmBtn -> {
                mPresenter.confirmSelect()
            }
        }
    }

    /**
     * The same deptCode extra that the building screen passed along.
     */
    override fun getDeptCode(): String? = intent.getStringExtra("deptCode")
}
