/*
 * Shows a completion form for one application named by the "applyId" extra and sends the chosen
 * score and typed conclusion through BuildingCompletPresenter. initViews hides the content, wires
 * the layout and click listeners and hands the input field to the presenter. initDatas then asks
 * the presenter to load content, which comes back through obtainCompleteContent to fill the risk,
 * score, conclusion and reminder views. The view callbacks isNextBtnUseful and completeSuccsee
 * refresh the button and counter, and close the screen with RESULT_OK.
 */
package com.gallera.housekeeperbuilding.activity

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.CompletePaoPanContentBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuildingCompleteActivity : GodActivity<BuildingCompletPresenter>(), View.OnClickListener, View.OnLayoutChangeListener, CompleteContentContract.CompleteContentView {

    val rootView : ViewGroup by lazy { findViewById(R.id.rootView) }
    val bottomLL : ViewGroup by lazy { findViewById(R.id.bottomLL) }

    val scrollView : ScrollView by lazy {findViewById(R.id.scrollView)}
    val rvScore : RecyclerView by lazy { findViewById(R.id.rvScore) }
    val vDangerContainer : ViewGroup by lazy { findViewById(R.id.vDangerContainer) }
    val tvDangerTitle : TextView by lazy { findViewById(R.id.tvDangerTitle) }
    val tvDangerContent : TextView by lazy { findViewById(R.id.tvDangerContent) }
    val tvScoreTitle : TextView by lazy { findViewById(R.id.tvScoreTitle) }
    val tvScoreContent : TextView by lazy { findViewById(R.id.tvScoreContent) }
    val tvScoreLeftTip : TextView by lazy { findViewById(R.id.tvScoreLeftTip) }
    val tvScoreRightTip : TextView by lazy { findViewById(R.id.tvScoreRightTip) }
    val  tvResultTitle : TextView by lazy { findViewById(R.id.tvResultTitle) }
    val  etResultInput : EditText by lazy { findViewById(R.id.etResultInput) }
    val  tvResultInputNum : TextView by lazy { findViewById(R.id.tvResultInputNum) }
    val  tvBottomTip : TextView by lazy { findViewById(R.id.tvBottomTip) }
    val  btnNext : ConfirmButton by lazy { findViewById(R.id.btnNext) }

    /**
     * Baseline height of the scroll view; -1 means no baseline has been recorded yet.
     */
    private var viewHeight = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the flag replaces any other system UI flags and asks for dark status bar
        // icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        findViewById<View>(android.R.id.content)?.apply {
            setPadding(0, 0, 0, 0)
        }
    }

    override fun initViews() {
        super.initViews()
        // A missing extra also reads as -1, so the screen closes before any listener or presenter
        // input setup happens.
        if (intent.getLongExtra("applyId", -1) == -1L) {
            finish()
            return
        }
        // Both stay hidden until obtainCompleteContent shows them, so an empty form is never
        // visible.
        scrollView.visibility = View.GONE
        bottomLL.visibility = View.GONE
        rootView.addOnLayoutChangeListener(this)
        btnNext.setOnClickListener(this)
        mPresenter.initInputView(etResultInput)
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.initData(intent.getLongExtra("applyId", -1L))
    }

    override fun getLayoutId(): Int = R.layout.housekeeper_activity_building_complete

    /**
     * The first positive scroll view height becomes the baseline and later changes are compared
     * against it. With a baseline of 1200, a shrink to 800 hides bottomLL, and a return to 1200 or
     * more shows it again. The baseline stays unset while the measured height is zero or less.
     */
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (viewHeight <= 0) {
            viewHeight = scrollView.measuredHeight
        }else{
            if (scrollView.measuredHeight >= viewHeight) {
                if (bottomLL.visibility != View.VISIBLE)
                    bottomLL.visibility = View.VISIBLE
            } else bottomLL.visibility = View.GONE
        }
    }

    override fun getPresenter(): BuildingCompletPresenter = BuildingCompletPresenter(this)
    override fun obtainCompleteContent(bean: CompletePaoPanContentBean?) {
        scrollView.visibility = View.VISIBLE
        bottomLL.visibility = View.VISIBLE
        // The risk block shows only when the bean, its risk, the title and the description are all
        // present and non-empty. A null bean hides it.
        if (bean?.risk == null || bean.risk?.title.isNullOrEmpty() || bean.risk?.desc.isNullOrEmpty())
            vDangerContainer.visibility = View.GONE
        else {
            vDangerContainer.visibility = View.VISIBLE
            tvDangerTitle.text = bean.risk?.title
            tvDangerContent.text = bean.risk?.desc
        }

        // With a null bean or score these fields get null text.
        tvScoreTitle.text = bean?.score?.title
        tvScoreContent.text = bean?.score?.topDesc
        tvScoreLeftTip.text = bean?.score?.leftDesc
        tvScoreRightTip.text = bean?.score?.rightDesc

        //总结

        tvResultTitle.text = bean?.conclusion?.title
        etResultInput.setText(bean?.conclusion?.content)
        etResultInput.hint = bean?.conclusion?.placeHolder
        // maxEms limits the field's width in ems, not its character count, and defaults to 20 when
        // no limit is given.
        etResultInput.maxEms = bean?.conclusion?.limit ?: 20
        // Only a limit given by the content caps the typed length.
        bean?.conclusion?.limit?.let { limit ->
            etResultInput.filters = etResultInput.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
                    InputFilter.LengthFilter(limit)
        }
        //温馨提示
        tvBottomTip.text = bean?.remind
        //设置分数
        mPresenter.initScoreRv(rvScore, bean?.score?.scoreList?.toMutableList())

    }

    /**
     * The button is usable only when the presenter reports a score other than -1 and the
     * conclusion is non-empty.
     */
    override fun isNextBtnUseful() {
        var isUseful = true
        if (mPresenter.getScore() == -1)
            isUseful = false

        if (etResultInput.text.toString().isNotEmpty())
            // This keeps the earlier score check's result.
            isUseful = isUseful && true
        else isUseful = false

        btnNext.setUseful(isUseful)

        // With 15 typed characters the counter reads "15/200".
        tvResultInputNum.text = "${etResultInput.text.length}/200"
    }

    override fun completeSuccsee() {
        // Gives the calling screen RESULT_OK so it can tell that the completion went through.
        setResult(Activity.RESULT_OK)
        finish()
    }


    override fun onClick(v: View?) {
        // The analytics hooks run before and after handling, for every clicked view.
        VdsAgent.onClick(this, v)
        when (v) {
            btnNext -> {
                // Sends the same applyId checked in initViews, together with the current text and
                // the presenter's score.
                mPresenter.commitComplete(intent.getLongExtra("applyId", -1L), etResultInput.text.toString(), mPresenter.getScore())
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
