/*
 * Screen for ending a trip: the user types a reason, and the confirm button submits it with the
 * scheduleId from the launching intent. The presenter owns input checking. Its text watcher
 * reports through inputIsUseful, which switches the counter text and enables or disables the
 * confirm button. A successful submit reaches finishSuccess, which shows a toast and closes the
 * screen. The class also implements IEchoSystem, turning on the drag view and supplying its
 * floating item.
 */
package com.gallera.housekeeperschedule.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.R2
import com.gallera.commonlib.ui.ConfirmButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.commonlib.utils.ToastHelper

class ScheduleFinishActivity : GodActivity<CancelTripPresenter>(), View.OnClickListener,
    TripCancelContract.TripCancelView, IEchoSystem{
    val tvTitle by lazy { findViewById<CommonTitleView>(R2.id.tv_title) }
    val btnConfirm by lazy { findViewById<ConfirmButton>(R2.id.btn_confirm) }
    val etInput by lazy { findViewById<EditText>(R2.id.et_input) }
    val tvInputNum by lazy { findViewById<TextView>(R2.id.tv_input_num) }

    override fun getTrackEventName(): String {
        // Uses the IEchoSystem interface's implementation of the track event name.
        return super<IEchoSystem>.getTrackEventName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏使用深色图标
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Resets the root content frame's padding to zero on all sides, and the null check skips
        // this when the frame is not found.
        val contentFrameLayout = findViewById<View>(android.R.id.content)
        if (contentFrameLayout != null) {
            contentFrameLayout.setPadding(0, 0, 0, 0)
        }
    }

    override fun initViews() {
        super.initViews()
        tvTitle.setMiddleTitle("结束行程")

        btnConfirm.setOnClickListener(this)
        tvInputNum.setText("请至少输入5个字")
        // Checking the typed text is left to the presenter's watcher bound to this EditText.
        etInput.addTextChangedListener( mPresenter.getTextWatcher(etInput) )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_finish_important_schedule
    }

    override fun getPresenter(): CancelTripPresenter {
        if (mPresenter == null)
            mPresenter = CancelTripPresenter(this)
        return mPresenter
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // A missing scheduleId extra falls back to 0, which is still sent. The text is sent as
        // typed, without trimming.
        if(v?.id == R.id.btn_confirm) presenter.finishImportantTrip(intent.getIntExtra("scheduleId", 0),etInput.text.toString())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun inputIsUseful(isUserful: Boolean) {
        // When the input is valid, the counter shows the current length over 100, so 12 characters
        // gives "12/100". Otherwise the minimum-length hint comes back.
        tvInputNum.text = if(isUserful) "${etInput.text.length}/100" else "请至少输入5个字"
        btnConfirm.setUseful(isUserful)
    }

    override fun finishSuccess() {
        ToastHelper.showToast("行程已结束！")
        this.finish()
    }

    /**
     * 是否支持拖动
     */
    override fun isCustomerShowDragView(): Boolean {
        return true
    }

    override fun getDragSuspensionWindowBean(): EchoItem {
        return EchoItem(18, "3", "结束行程")
    }
}
