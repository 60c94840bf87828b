/*
 * Screen for picking other buildings to assign. The presenter fills the search input and result
 * list, and it holds the current selection, which starts from the "buildings" intent extra. It
 * reports count changes back through onSelectSizeChange. The back icon, the system back key and a
 * non-empty confirm all call setBackData before finishing. The caller then gets RESULT_OK with the
 * selection and an isAssignPerson flag that is true only for confirm.
 */
package com.gallera.housekeeperbuilding.activity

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
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 指派楼盘（其它楼盘）
 */
class SelectOtherBuildingActivity : GodActivity<SelectOtherBuildingPresenter>(), View.OnClickListener, BuildingAssignContract.BuildingAssignView {

    private val etInput: EditText by lazy { findViewById<EditText>(R.id.et_input) }
    private val rvList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvHasSelect: TextView by lazy { findViewById<TextView>(R.id.tv_have_select) }
    private val tvHasSelectNum: TextView by lazy { findViewById<TextView>(R.id.tv_have_select_num) }
    private val tvConfirmBtn: ConfirmButton by lazy { findViewById<ConfirmButton>(R.id.tv_confirm) }

    override fun getLayoutId(): Int {
        return R.layout.housekeeperbuilding_activity_select_other_building
    }


    /**
     * Builds the presenter on the first call and returns the same instance afterwards.
     */
    override fun getPresenter(): SelectOtherBuildingPresenter {
        if (mPresenter == null)
            mPresenter = SelectOtherBuildingPresenter(this)
        return mPresenter
    }


    override fun initViews() {
        super.initViews()

        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        mPresenter.initInputTextView(etInput)


        mPresenter.initDescBuildManageList(rvList)
        tvHasSelect.setOnClickListener(this)
        tvConfirmBtn.setOnClickListener(this)
        //输入框自动获得焦点并弹出键盘
        etInput.requestFocus()
        // The keyboard opens 50 ms later, after the focus request has been handled. The
        // isDestroyed check keeps the delayed callback from touching an activity that has already
        // closed.
        etInput.postDelayed({
            if (etInput != null && !isDestroyed) {
                InputMethodUtils2.showInputMethod(etInput)

            }
        }, 50)
        mPresenter.track("building_opening_select_others_view")
    }

    override fun initDatas() {
        super.initDatas()
        val buildings = intent.getParcelableArrayListExtra<BuildApplyBean>("buildings")
        // With no buildings passed in, the confirm button starts disabled. Otherwise the passed
        // list becomes the presenter's selection, so it can be edited and then returned.
        if (buildings.isNullOrEmpty()) {
            tvConfirmBtn.setUseful(false)
        } else {
            mPresenter.selectBuildings = buildings
            tvConfirmBtn.setUseful(true)
        }
    }

    override fun getInputData(): String {
        return etInput.text.toString()
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // Elvis binds tighter than ==, so a null view compares as id 0 and matches no branch.
        if (v?.id ?: 0 == R.id.iv_back) {
            setBackData(false)
            finish()
        } else if (v?.id ?: 0 == R.id.tv_have_select) {
            mPresenter.showHasSelectBuildings()
            mPresenter.track("building_opening_selected_detail_ck")
        } else if (v?.id ?: 0 == R.id.tv_confirm) {
            // An empty selection only shows a toast, and the screen stays open.
            if (mPresenter.selectBuildings.isNullOrEmpty()) {
                ToastHelper.showToast("请先选择楼盘！")
            } else {
                mPresenter.track("building_opening_select_running_man_ck")
                setBackData(true)//true：点击指派，跳转出搜索；false：啥也没干，返回楼盘列表
                finish()
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        setBackData(false)
        super.onBackPressed()
    }

    fun setBackData(isAssignPeron: Boolean) {
        val intent = Intent()
        // The presenter's selection must be non-null here, or a NullPointerException is thrown
        // before any result is set.
        val selectBuildings = mPresenter.selectBuildings ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.gallera.housekeeperbuilding.model.BuildApplyBean>")
        intent.putParcelableArrayListExtra("buildings", selectBuildings as ArrayList<BuildApplyBean>)
        intent.putExtra("isAssignPerson", isAssignPeron)//true：点击指派，跳转出搜索；false：啥也没干，返回楼盘列表
        setResult(RESULT_OK, intent)
    }

    /**
     * The presenter calls this on every selection change. For example, size 3 shows "3" and
     * enables confirm, while size 0 disables it.
     */
    override fun onSelectSizeChange(size: Int) {
        tvHasSelectNum.text = size.toString()
        tvConfirmBtn.setUseful(size > 0)
    }

    /**
     * Returns null when the caller sent no "recommendIds" extra.
     */
    override fun getRecommendBuildingIdList(): LongArray? {
        return intent.getLongArrayExtra("recommendIds")
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = this.currentFocus
            // The presenter decides from the focused view and the touch point whether the keyboard
            // should close. It is hidden 100 ms later, and the event is still dispatched normally.
            if (mPresenter.isShouldHideInput(view, ev) && view != null) {
                view.postDelayed({
                    val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }, 100)
            }
            return super.dispatchTouchEvent(ev)
        } // 必不可少，否则所有的组件都不会有TouchEvent了
        // Events other than ACTION_DOWN go to the window first, and reach onTouchEvent only if
        // nothing in the window consumed them.
        return if (this.window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

}
