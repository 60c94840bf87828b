/*
 * Screen that shows a list filled by the presenter. Its cancel button logs an event and closes the
 * screen, and its submit button hands off to the presenter. initViews wires the buttons, gives the
 * RecyclerView to the presenter and starts watching root layout changes. initDatas passes the
 * launching intent to the presenter before requesting keepers. Each layout change compares the
 * list height with a baseline and shows or hides the bottom bar and the presenter's footer
 * together.
 */
package com.gallera.housekeeperbuilding.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperbuilding.R

class BuildingAssignKeeperActivity : GodActivity<BuildingAssignKeeperPresenter>(),
    View.OnLayoutChangeListener,
    BaseViewContract.BaseView2 {

    /**
     * Baseline list height in pixels; zero means it has not been recorded yet.
     */
    private var viewHeight = 0

    private val btnCancel by lazy { findViewById<TextView>(R.id.btn_cancel) }
    private val btnSubmit by lazy { findViewById<TextView>(R.id.btn_submit) }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val llBottom by lazy { findViewById<ViewGroup>(R.id.ll_bottom) }
    private val rootView by lazy { findViewById<View>(R.id.root_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plain assignment, so every other system UI flag is cleared.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        findViewById<View>(android.R.id.content)?.setPadding(
            0,
            0,
            0,
            0
        )
    }


    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The first layout pass only records the list's initial height
        if (viewHeight <= 0) {
            viewHeight = rvList.measuredHeight
            return
        }

        // With a baseline of 1200, a height of 700 hides the bar, and a return to 1200 shows it
        // again.
        if (rvList.measuredHeight >= viewHeight) {
            llBottom.visibility = View.VISIBLE
            mPresenter.isSetFootView(true)
        } else {
            llBottom.visibility = View.GONE
            mPresenter.isSetFootView(false)
        }


    }


    override fun initViews() {
        super.initViews()
        btnCancel.setOnClickListener {
            mPresenter.track("building_opening_select_running_man_previous_step_ck")
            finish()
        }

        btnSubmit.setOnClickListener {
            mPresenter.clickOverBtn()
        }

        mPresenter.initList(rvList)
        // Any relayout of the root triggers the check, and the first one only records the
        // baseline.
        rootView.addOnLayoutChangeListener(this)
        mPresenter.track("building_opening_select_running_man_view")
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.initIntent(intent)
        mPresenter.requestKeepers()
    }

    override fun getPresenter(): BuildingAssignKeeperPresenter {
        // The presenter is created once; later calls return the same instance.
        if (mPresenter == null){
            mPresenter = BuildingAssignKeeperPresenter(this)
        }
        return mPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_building_assign_keeper
    }


}
