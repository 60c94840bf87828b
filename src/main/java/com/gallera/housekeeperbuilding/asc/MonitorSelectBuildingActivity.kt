/*
 * Screen for picking buildings to monitor. The selection, the list and the filter windows live in
 * MonitorSelectBuildingPresenter, and the activity only routes clicks and redraws. The presenter
 * reports the checked count and the filter choices back through the AnchorWindowView callbacks.
 * The chosen buildings go forward as the parcelable extra "selectBeans", together with "deptCode".
 * They go to the search screen (request 200), whose result replaces the selection. They also go to
 * the time screen (request 300), whose success closes this screen with RESULT_OK as well.
 */
package com.gallera.housekeeperbuilding.asc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CenterTextImageView
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.commonlib.ui.ControlEnableLinearLayout
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 选择楼盘页面
 */
class MonitorSelectBuildingActivity : GodActivity<MonitorSelectBuildingPresenter>(), View.OnClickListener, AnchorWindowContract.AnchorWindowView {

    /**
     * Disabled while the selected-buildings dialog is open and enabled again in
     * onHasSelectWindowDismiss.
     */
    val rootView by lazy {
        findViewById<ControlEnableLinearLayout>(R.id.rootView)
    }
    val rvList by lazy {
        findViewById<RecyclerView>(R.id.rv_list)
    }
    private val tvSelectCount by lazy {
        findViewById<TextView>(R.id.tv_select_count)
    }
    private val mSelectView by lazy {
        findViewById<View>(R.id.select_view)
    }
    private val tvSearch by lazy {
        findViewById<View>(R.id.tv_search)
    }
    private val tvConfirmBtn by lazy {
        findViewById<ConfirmButton>(R.id.tv_confirm_btn)
    }
    private val btnOrganization by lazy {
        findViewById<CenterTextImageView>(R.id.btn_organization)
    }
    private val btnChance by lazy {
        findViewById<CenterTextImageView>(R.id.btn_chance)
    }
    private val btnIsIntroduce by lazy {
        findViewById<CenterTextImageView>(R.id.btn_is_introduce)
    }

    override fun initViews() {
        super.initViews()
        mPresenter.initRv(rvList)
        mSelectView.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        tvConfirmBtn.setOnClickListener(this)
        // Confirm starts unusable and is switched only by notifyCheckCountChange.
        tvConfirmBtn.setUseful(false)
        btnOrganization.setOnClickListener(this)
        btnChance.setOnClickListener(this)
        btnIsIntroduce.setOnClickListener(this)
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.refreshData()
        mPresenter.requestSelectOptions()
    }

    override fun getLayoutId(): Int = R.layout.activity_monitor_select_building

    /**
     * Creates the presenter on the first call and returns that same instance afterwards.
     */
    override fun getPresenter(): MonitorSelectBuildingPresenter {
        if (mPresenter == null)
            mPresenter = MonitorSelectBuildingPresenter(this)
        return mPresenter
    }

    /**
     * For example, a count of 3 shows "3" and enables confirm, and a count of 0 disables it again.
     */
    override fun notifyCheckCountChange(checkCount: Int) {
        tvSelectCount.text = checkCount.toString()
        tvConfirmBtn.setUseful(checkCount > 0)
    }

    /**
     * Every option window uses the organisation button as its anchor, whichever filter type is
     * opened.
     */
    override fun getAnchorWindow(): View = btnOrganization

    /**
     * The label becomes changeData, or the filter's default name only when changeData is null. The
     * arrow then goes to a down state, checked only when changeData is non-empty. An unknown
     * changeType matches no button and changes nothing.
     */
    override fun onSelectOptionChange(changeType: Int, changeData: String?) {
        val view: CenterTextImageView?
        val str: String
        val isSelect = !changeData.isNullOrEmpty()
        when (changeType) {
            mPresenter.WINDOW_TYPE_ORGANIZATION -> {
                view = btnOrganization
                str = changeData ?: "组织"
            }
            mPresenter.WINDOW_TYPE_CHANCE -> {
                view = btnChance
                str = changeData ?: "机会评级"
            }
            mPresenter.WINDOW_TYPE_INTRODUCE -> {
                view = btnIsIntroduce
                str = changeData ?: "是否述过"
            }
            else -> {
                view = null
                str = ""
            }
        }
        view?.text = str
        if (isSelect)
            view?.changeState(CenterTextImageView.State.CHECK_DOWN)
        else
            view?.changeState(CenterTextImageView.State.UNCHECK_DOWN)
    }

    /**
     * A confirmed dismiss behaves like tapping confirm, so it moves on only when the selection is
     * not empty.
     */
    override fun onHasSelectWindowDismiss(isConfirmSelect: Boolean) {
        if (isConfirmSelect) {
            onClick(tvConfirmBtn)
        }
        rootView.isEnable = true
    }

    /**
     * Read from the launching intent and passed on unchanged to the search and time screens.
     */
    override fun getDeptCode(): String? = intent.getStringExtra("deptCode")

    override fun onClick(v: View?) {
        when (v) {
            mSelectView -> {
                // Blocks touches on the page until the dialog reports that it was dismissed.
                rootView.isEnable = false
                mPresenter.showHasSelectBuildingDialog()
            }
            tvSearch -> {
                val intent = Intent(this, MonitorSearchBuildingActivity::class.java)
                intent.putParcelableArrayListExtra("selectBeans", mPresenter.getSelectBeans() as ArrayList<MonitorBuildingBean>)
                intent.putExtra("deptCode", getDeptCode())
                startActivityForResult(intent, 200)
            }
            btnOrganization -> {
                // The open state stays until onSelectOptionChange sets a down state for this
                // filter.
                btnOrganization.changeState(CenterTextImageView.State.CHECK_UP)
                mPresenter.showSelectOptionWindow(mPresenter.WINDOW_TYPE_ORGANIZATION)
            }
            btnChance -> {
                btnChance.changeState(CenterTextImageView.State.CHECK_UP)
                mPresenter.showSelectOptionWindow(mPresenter.WINDOW_TYPE_CHANCE)
            }
            btnIsIntroduce -> {
                btnIsIntroduce.changeState(CenterTextImageView.State.CHECK_UP)
                mPresenter.showSelectOptionWindow(mPresenter.WINDOW_TYPE_INTRODUCE)
            }
            tvConfirmBtn -> {
                // Checked here because onHasSelectWindowDismiss and onActivityResult enter this
                // branch directly, without going through the button.
                if (mPresenter.getSelectBeans().isNotEmpty()) {
                    val intent = Intent(this, MonitorSelectTimeActivity::class.java)
                    intent.putParcelableArrayListExtra("selectBeans", mPresenter.getSelectBeans() as ArrayList<MonitorBuildingBean>)
                    intent.putExtra("deptCode", getDeptCode())
                    startActivityForResult(intent, 300)
                } else {
                    ToastHelper.showToast("请先选择楼盘")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list returned by search replaces the whole selection. If isClickNextBtn is true, the
        // code goes straight into the confirm branch.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            val dataList = data.getParcelableArrayListExtra<MonitorBuildingBean>("selectBeans")
            mPresenter.setSelectBuildings(dataList.toMutableList())
            if (data.getBooleanExtra("isClickNextBtn", false)) {
                onClick(tvConfirmBtn)
            }
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
