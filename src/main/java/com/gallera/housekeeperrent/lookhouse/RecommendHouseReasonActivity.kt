/*
 * Lets the user write a recommendation reason for one house and hand it back to the calling
 * screen. The house summary and any earlier reason come from intent extras, and the presenter
 * loads setup data: maximum length, labels, avatar and example URLs. Until that data arrives,
 * recommendInitBean stays null, so the length limit falls back to 30 and preview only retries the
 * load. Confirm is enabled only for non-blank text and sends the trimmed reason to the presenter
 * for checking. When the check passes, a RecommendReasonEvent is posted on EventBus and the screen
 * closes.
 */
package com.gallera.housekeeperrent.lookhouse

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.RecommendHouseReasonInitBean
import com.gallera.housekeeperrent.bean.RecommendReasonEvent
import com.gallera.housekeeperrent.util.CommonTextWatcher
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil
import org.greenrobot.eventbus.EventBus

class RecommendHouseReasonActivity : GodActivity<RecommendHouseReasonPresenter>(), RecommendHouseReasonContract.RecommendHouseReasonView, CommonTextWatcher.TextChangedListener {

    val flowLayout by lazy { findViewById<FlowLayout>(R.id.flowLayout) }
    val etInput by lazy { findViewById<EditText>(R.id.etInput) }
    val tvInputSize by lazy { findViewById<TextView>(R.id.tvInputSize) }
    val etHint by lazy { findViewById<TextView>(R.id.etHint) }
    val tvHouseName by lazy { findViewById<TextView>(R.id.tvHouseName) }
    val tvHouseInfo by lazy { findViewById<TextView>(R.id.tvHouseInfo) }
    val tvHousePrice by lazy { findViewById<TextView>(R.id.tvHousePrice) }
    val btnConfirm by lazy { findViewById<TextView>(R.id.btnConfirm) }
    val llBottom by lazy { findViewById<LinearLayout>(R.id.llBottom) }

    /**
     * Null until obtainRecommendHouseReasonInitBean runs, and every use handles that case: preview
     * refetches, the example does nothing, and length limits default to 30.
     */
    var recommendInitBean: RecommendHouseReasonInitBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_house_reason
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces all system UI flags with light-status-bar only, so status bar icons draw dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        findViewById<View>(android.R.id.content)?.setPadding(0,0,0,0)
    }

    override fun initViews() {
        super.initViews()
        // The null tag is ignored by onTextChanged, since this screen watches only one field.
        etInput.addTextChangedListener(CommonTextWatcher(null, this))
    }

    override fun initDatas() {
        super.initDatas()
        // Without invNo the data can't be loaded, so the screen closes; the return stops
        // initDetail and the presenter request from running.
        if (TextUtils.isEmpty(intent.getStringExtra("invNo"))) {
            finish()
            return
        }
        initDetail()
        presenter.getChooseHouse(intent.getStringExtra("invNo"))
    }

    private fun initDetail() {
        tvHouseName.text = intent.getStringExtra("houseSourceName")
        tvHouseInfo.text = intent.getStringExtra("houseSourceTag")
        tvHousePrice.text = intent.getStringExtra("houseSourcePrice")
        // Setting the text fires the watcher, so the hint, button state and counter follow a
        // prefilled reason.
        etInput.setText(intent.getStringExtra("recommendReason"))
        // Puts the cursor after the prefilled text; an empty reason gives position 0.
        etInput.setSelection(etInput.text.length)
    }

    /**
     * Routes taps by view id. Both preview views lead to the same action, and analytics hooks run
     * before and after the routing.
     */
    fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        when (view.id) {
            R.id.tvInputSize -> {
                KeyboardUtil.hideKeyboard(view)
            }
            R.id.ivBack -> {
                finishPage()
            }
            R.id.btnConfirm -> {
                confirm()
            }
            R.id.tvExample -> {
                showExample()
            }
            R.id.tvPreShowContent -> {
                perShow()
            }
            R.id.tvPreShowTxt -> {
                perShow()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun perShow() {
        // A tap before setup data has arrived only requests it again, so the user has to tap once
        // more to open the preview.
        if (recommendInitBean == null) {
            presenter.getChooseHouse(intent.getStringExtra("invNo"))
            return
        }
        // Trimming makes whitespace-only input count as empty here, in finishPage and in confirm.
        if (etInput.text.trim().isEmpty()) {
            ToastHelper.showToast("填写力推理由后，才可以预览效果哦")
            return
        }
        val bundle = Bundle()
        bundle.putString("keeperName", recommendInitBean?.keeperName)
        bundle.putString("keeperImg", recommendInitBean?.headCorn)
        bundle.putString("recommendReason", etInput?.text.toString())
        bundle.putString("houseSourceName", intent.getStringExtra("houseSourceName"))
        bundle.putString("houseSourcePic", intent.getStringExtra("houseSourcePic"))
        bundle.putString("introduceUrl", recommendInitBean?.recommendEffectUrl)
        // Titles are always sent, as an empty list when the bean has none.
        val list = arrayListOf<String>()
        recommendInitBean?.effectTitleList?.let {
            if (it.size > 0) {
                list.addAll(it)
            }
        }
        bundle.putStringArrayList("titles", list)
        ActivityRouter.open(this, "zaldevexCustomer://lookhouse/RecommendHousePerShowActivity", bundle)
    }

    //效果示例
    fun showExample() {
        // Does nothing until setup data with a non-empty introduceUrl has loaded, which makes the
        // later !! hold.
        if (recommendInitBean == null || TextUtils.isEmpty(recommendInitBean?.introduceUrl)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("url", recommendInitBean!!.introduceUrl)
        bundle.putBoolean("isShowShare", false)
        ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }

    override fun onBackPressed() {
        finishPage()
    }

    fun finishPage() {
        // Blank input exits at once. Otherwise the presenter's dialog asks first, and
        // confirmFinishPage closes the screen only when true comes back.
        if (etInput.text.trim().isEmpty()) {
            finish()
        } else {
            presenter.getTipDialog().show()
        }
    }

    fun confirm() {
        if (etInput.text.trim().isEmpty()) {
            ToastHelper.showToast("输入理由不能为空")
            return
        }
        // The checked text is trimmed, but checkReasonRightful later posts the untrimmed field
        // text.
        presenter.checkReason(etInput.text.toString().trim())
    }

    override fun onTextChanged(tag: String?, s: Editable?) {
        // Blank or whitespace-only text shows the hint and turns off both clicks and the active
        // button style.
        if (s.isNullOrEmpty() || s.toString().trim().isEmpty()) {
            etHint.visibility = View.VISIBLE
            btnConfirm.isClickable = false
            btnConfirm.background = ContextCompat.getDrawable(this, R.drawable.bg_ee_submit)
        } else {
            etHint.visibility = View.GONE
            btnConfirm.isClickable = true
            btnConfirm.background = ContextCompat.getDrawable(this, R.drawable.selector_recommend_reason_submit)
        }
        // Counts untrimmed characters against the limit. For example, 12 characters before setup
        // data arrives gives "12/30". The limit shown only changes on the next edit.
        tvInputSize.text = "${s.toString().length}/${recommendInitBean?.maxSize ?: 30}"
    }

    override fun getPresenter(): RecommendHouseReasonPresenter {
        return RecommendHouseReasonPresenter(this)
    }

    override fun obtainRecommendHouseReasonInitBean(bean: RecommendHouseReasonInitBean) {
        this.recommendInitBean = bean
        // Caps later edits at maxSize, or 30 when it is null, and then builds the label chips from
        // houseLabel.
        etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(recommendInitBean?.maxSize ?: 30))
        presenter.initFlowLayout(flowLayout, recommendInitBean?.houseLabel)
    }

    override fun checkReasonRightful() {
        val event = RecommendReasonEvent()
        // -1 when the caller passed no position.
        event.position = intent.getIntExtra("position", -1)
        event.recommendReason = etInput.text.toString()
        event.avatarUrl = recommendInitBean?.headCorn
        EventBus.getDefault().post(event)
        finish()
    }

    override fun confirmFinishPage(isFinish: Boolean) {
        if (isFinish) finish()
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a finger-down asks the presenter whether to hide the keyboard. Hiding runs 100 ms
        // later on the focused view, and the event is still dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (mPresenter.isShouldHideInput(v, ev)) {
                if (v != null) {
                    v.postDelayed({
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }, 100)
                }
            }
            return super.dispatchTouchEvent(ev)
        } else {
            // Other actions go straight to the window and then to onTouchEvent, like Activity's
            // default path for non-down events.
            if (window.superDispatchTouchEvent(ev)) {
                return true
            }
            return onTouchEvent(ev)
        }

    }
}
