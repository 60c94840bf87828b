/*
 * Shows the list of cancel reasons for the application passed in the "applyId" extra and submits
 * the chosen reason through BuildingCancelPresenter. initViews hides the list and bottom bar and
 * has the presenter set up the RecyclerView. initDatas then asks the presenter for the reasons.
 * The presenter reports back through obtainReasons, isConfirmUseful and cancelSuccess. A
 * layout-change listener compares the list's current height with a recorded baseline to show or
 * hide the bottom bar and the presenter's footer spacer. Touch dispatch hides the soft keyboard
 * when a tap lands outside the focused EditText.
 */
package com.gallera.housekeeperbuilding.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.housekeeperbuilding.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * description:  选择取消跑盘理由
 **/
class BuildingCancelActivity : GodActivity<BuildingCancelPresenter>(), View.OnClickListener, View.OnLayoutChangeListener, CancelReasonContract.CancelReasonView {

    val rv: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }
    val bottomLL: ViewGroup by lazy { findViewById<ViewGroup>(R.id.bottom_ll) }
    val btnNext: ConfirmButton by lazy { findViewById<ConfirmButton>(R.id.btn_next) }
    private val rootView: ViewGroup by lazy { findViewById<ViewGroup>(R.id.root_view) }

    /**
     * Stays -1 until a layout pass records the list's measured height. Later heights are compared
     * against that baseline.
     */
    private var viewHeight = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_building_cancel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏深色字体
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        findViewById<View>(android.R.id.content)?.setPadding(0, 0, 0, 0)
    }

    override fun initViews() {
        super.initViews()

        // Without an applyId nothing can be submitted, so the screen closes before any view wiring
        // or tracking.
        val applyId = intent.getLongExtra("applyId", -1)
        if (applyId == -1L) {
            finish()
            return
        }

        // Both stay hidden until the presenter calls obtainReasons after the reason request
        // returns.
        rv.visibility = View.GONE
        bottomLL.visibility = View.GONE

        mPresenter.initRv(rv)

        rootView.addOnLayoutChangeListener(this)

        btnNext.setOnClickListener(this)

        mPresenter.track("building_running_cancel_view")
    }

    override fun initDatas() {
        super.initDatas()

        mPresenter.requestCancelReasonData()
    }

    override fun getPresenter(): BuildingCancelPresenter {
        // The presenter is created on the first call and reused afterwards.
        if (mPresenter == null) {
            mPresenter = BuildingCancelPresenter(this)
        }
        return mPresenter
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // While the baseline is still 0 or less, each layout pass records the list height again
        // instead of comparing.
        if (viewHeight <= 0) {
            viewHeight = rv.measuredHeight
        } else {
            // A list at least as tall as the baseline brings back the bar and the footer spacer. A
            // shorter list hides the bar and drops the spacer.
            if (rv.measuredHeight >= viewHeight) {
                if (bottomLL.visibility != View.VISIBLE) {
                    bottomLL.visibility = View.VISIBLE
                    mPresenter.isSetFootView(true)

                    // Scrolls up to 1000 px down over 50 ms, so the end of the list comes into
                    // view once the spacer is back.
                    rv.smoothScrollBy(0, 1000, null, 50)
                }
            } else {
                bottomLL.visibility = View.GONE
                mPresenter.isSetFootView(false)
            }
        }
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v) {
            btnNext -> {
                // This only opens the confirmation dialog; the cancel request is sent from the
                // dialog's confirm button.
                mPresenter.cancelPaoPanConfirm(intent.getLongExtra("applyId", -1))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun isConfirmUseful(isUseful: Boolean) {
        btnNext.setUseful(isUseful)
    }

    /**
     * RESULT_OK tells the calling screen that the cancellation succeeded.
     */
    override fun cancelSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun obtainReasons() {
        rv.visibility = View.VISIBLE
        bottomLL.visibility = View.VISIBLE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN goes through the keyboard check. Other actions go straight to the
        // window and then to onTouchEvent, skipping Activity's own dispatch.
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (mPresenter.isShouldHideInput(v, ev) && v != null) {
                // The keyboard is hidden 100 ms later, after the tap itself has been dispatched.
                v.postDelayed({
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }, 100)

            }
            super.dispatchTouchEvent(ev)
        } else window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }
}
