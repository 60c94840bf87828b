/*
 * Runs a search-and-select screen for buildings. The presenter wires the search field and the
 * result list, receives any buildings the caller already selected, and reports count changes back
 * through onSelectSizeChange. Cancel, back and confirm each call setBackData before the screen
 * closes, so the caller gets the current selection together with a flag that says whether confirm
 * was pressed. Confirm is refused with a toast while the selection is empty.
 */
package com.gallera.housekeeperbuilding.asc

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.commonlib.utils.InputMethodUtils2
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ToastHelper

class MonitorSearchBuildingActivity : GodActivity<MonitorSearchBuildingPresenter>(), View.OnClickListener, SelectWindowContract.SelectWindowView {

    private val etInput: EditText by lazy { findViewById<EditText>(R.id.et_input_view) }
    private val btnCancel: View by lazy { findViewById<View>(R.id.btn_cancel) }
    private val rvList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvHasSelectNum: TextView by lazy { findViewById<TextView>(R.id.tv_has_select_num) }
    private val mSelectView:View by lazy { findViewById<View>(R.id.view_select) }
    private val tvConfirmBtn: ConfirmButton by lazy { findViewById<ConfirmButton>(R.id.tv_confirm) }

    override fun getLayoutId(): Int = R.layout.activity_monitor_search_building

    /**
     * Creates the presenter on first use and caches it in mPresenter, so later calls reuse the
     * same instance.
     */
    override fun getPresenter() = mPresenter ?: MonitorSearchBuildingPresenter(this).also { mPresenter = it }

    override fun getDeptCode(): String? = intent.getStringExtra("deptCode")

    override fun initViews() {
        super.initViews()

        mPresenter.run {
            initInputTextView(etInput)
            initDescBuildManageList(rvList)
        }

        etInput.requestFocus()
        // Shows the keyboard after 50 ms. The isDestroyed check skips this if the activity was
        // torn down in the meantime.
        etInput.postDelayed({
            if (null != etInput && !isDestroyed) {
                InputMethodUtils2.showInputMethod(etInput)
            }
        }, 50)

        btnCancel.setOnClickListener(this)
        mSelectView.setOnClickListener(this)
        tvConfirmBtn.setOnClickListener(this)
    }

    override fun initDatas() {
        super.initDatas()

        // Buildings the caller already selected. The confirm button starts enabled only when at
        // least one building is passed in.
        val selectBeans = intent.getParcelableArrayListExtra<MonitorBuildingBean>("selectBeans")
        if (selectBeans.isNullOrEmpty()) {
            tvConfirmBtn.setUseful(false)
        } else {
            mPresenter.setSelectBuildings(selectBeans)
            tvConfirmBtn.setUseful(true)
        }
    }

    override fun getInputData(): String {
        return etInput.text.toString()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_DOWN the presenter decides whether the touch calls for hiding the keyboard of
        // the focused view; the hide runs 100 ms later, and the touch is still dispatched
        // normally.
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            if (mPresenter.isShouldHideInput(v, ev) && v != null) {
                v.postDelayed({
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }, 100)
            }
            super.dispatchTouchEvent(ev)
        } else {
            // Other actions go to the window first and fall back to onTouchEvent when no view
            // consumes them.
            if (window.superDispatchTouchEvent(ev)) {
                true
            } else onTouchEvent(ev)
        }
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v==mSelectView){
            mPresenter.showHasSelectBuildingDialog()
        }else if (v == btnCancel) {
            // Cancel still returns the current selection, flagged as not confirmed.
            setBackData(false)
            finish()
        } else if (v == tvConfirmBtn) {
            // Confirming with no selection only shows a toast and keeps the screen open.
            if (mPresenter.getSelectBuildings().isNullOrEmpty()) {
                ToastHelper.showToast("请先选择楼盘！")
            } else {
                setBackData(true)
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        setBackData(false)
        super.onBackPressed()
    }

    override fun onSelectSizeChange(size: Int) {
        // Keeps the count label and the confirm button's enabled state in step with the
        // presenter's selection size.
        tvHasSelectNum.text = size.toString()
        tvConfirmBtn.setUseful(size > 0)
    }

    override fun onHasSelectWindowDismiss(isConfirmSelect: Boolean) {
        if (isConfirmSelect) {
            // Confirming inside the selected-buildings window reuses the confirm button path,
            // including the empty-selection check.
            onClick(tvConfirmBtn)
        }
    }

    /**
     * The result code is always RESULT_OK; the caller tells confirm from cancel or back by the
     * isClickNextBtn extra.
     */
    fun setBackData(isClickNextBtn: Boolean) {
        val intent = Intent()
        intent.putParcelableArrayListExtra("selectBeans", mPresenter.getSelectBuildings() as java.util.ArrayList<MonitorBuildingBean>)
        intent.putExtra("isClickNextBtn", isClickNextBtn)
        setResult(Activity.RESULT_OK, intent)
    }

}
