/*
 * Shows a step-by-step guide overlay inside a host view group that highlights up to two target
 * views in turn. showShadowView attaches the overlay and starts at the first step whose target is
 * visible. The acknowledge button moves from step one to step two, or removes the overlay. showPos
 * holds the current step, so resetGuideView can place the guide again and dismiss can clear it to
 * -1.
 */
package com.gallera.housekeeperrent.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.view.ShadowView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 视频看房单/自助看房单的引导蒙层
 */
class LookHouseGuideDialog(val context: Context) : View.OnClickListener {
    /**
     * Targets of step one and step two. showShadowView stores them, and onClick and resetGuideView
     * read them again later.
     */
    var view1: View? = null
    var view2: View? = null
    /**
     * Inflated once with no parent, so adding it to the host group in showShadowView supplies its
     * layout params. Each lookup below inflates it on first access.
     */
    val rootView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_look_house_guider, null)
    }
    val shadowView by lazy { rootView.findViewById<ShadowView>(R.id.shadow_view) }
    val guideImg by lazy { rootView.findViewById<ImageView>(R.id.ivs) }
    val guideBtn by lazy { rootView.findViewById<ImageView>(R.id.iv_know) }
    val guideTip by lazy { rootView.findViewById<TextView>(R.id.tv_tip) }

    //1：view1 的引导
    //2：view2 的引导
    //-1：未显示
    var showPos = -1
    /**
     * Holds only "VIDEO" or "SELF_HELP", because showShadowView returns early for any other value.
     * It picks the tip text for step one.
     */
    var showType = ""
    companion object {
        fun newInstance(context: Context): LookHouseGuideDialog {
            return LookHouseGuideDialog(context)
        }
    }

    /**
     * Returns early when the overlay is already attached, so a second call while the guide is
     * showing changes nothing. Otherwise step one takes priority over step two, and when neither
     * target is visible the overlay is removed at once.
     */
    fun showShadowView(view1: View?, view2: View?, docorView: ViewGroup?, showType: String) {
        if ("VIDEO" != showType && "SELF_HELP" != showType)return
        this.showType = showType
        this.view1 = view1
        this.view2 = view2
        if (rootView.parent == null) {
            docorView?.addView(rootView)
        } else {
            return
        }
        if (view1 != null && view1.visibility == View.VISIBLE) {
            showPic1()
        } else if (view2 != null && view2.visibility == View.VISIBLE) {
            showPic2()
        } else {
            dismiss()
        }
    }

    private fun showPic1() {
        showPos = 1
        view1?.let {
            shadowView.setView(it)
            shadowView.invalidate()
            val viewPos = IntArray(2)
            // Only the target's on-screen y, viewPos[1], is used, and it becomes the top margin of
            // the image and the button.
            it.getLocationOnScreen(viewPos)
            val guide_img_params = guideImg.layoutParams as ConstraintLayout.LayoutParams
            // For example, a target at y = 800 px with 96 dp converting to 288 px gives the image
            // a top margin of 512 px.
            guide_img_params.topMargin = viewPos[1] - DensityUtils.dip2px(it.context, 96f)

            guideBtn.setOnClickListener(this)
            val guide_btn_params = guideBtn.layoutParams as ConstraintLayout.LayoutParams
            // Step one places the button from the target's top edge, while step two places it from
            // the target's bottom edge.
            guide_btn_params.topMargin = viewPos[1] + DensityUtils.dip2px(it.context, 75f)
            if("VIDEO" == showType){
                guideTip.text = "此约看单是视频看房单，需上门为客户拍摄视频，远程看房！"
            }else if("SELF_HELP" == showType){
                guideTip.text = "此约看单是自助看房单，您需远程协助客户自行上门看房~"
            }
            // The margins were changed in place on the existing params, so a layout pass is
            // requested to apply them.
            guideImg.requestLayout()
            guideBtn.requestLayout()
        }
    }

    private fun showPic2() {
        showPos = 2
        view2?.let {
            shadowView.setView(it)
            shadowView.invalidate()
            val viewPos = IntArray(2)
            it.getLocationOnScreen(viewPos)
            val guide_img_params = guideImg.layoutParams as ConstraintLayout.LayoutParams
            guide_img_params.topMargin = viewPos[1] - DensityUtils.dip2px(it.context, 96f)

            val guide_btn_params = guideBtn.layoutParams as ConstraintLayout.LayoutParams
            // For example, y = 800, measuredHeight = 150 and 25 dp as 75 px give a top margin of
            // 1025 px.
            guide_btn_params.topMargin = viewPos[1] + it.measuredHeight + DensityUtils.dip2px(it.context, 25f)
            guideBtn.setOnClickListener(this)
            guideTip.text = "请在这里关注带看事项~"
            guideImg.requestLayout()
            guideBtn.requestLayout()
        }

    }

    /**
     * Handles only the iv_know button. From step one it moves to step two when view2 exists and is
     * visible. In every other case the overlay is dismissed.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.iv_know -> {
                if (showPos == 1) {
                    view2?.let {
                        if (it.visibility == View.VISIBLE) {
                            showPic2()
                        } else {
                            dismiss()
                        }
                    } ?: let {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun dismiss() {
        // Resetting to -1 makes later resetGuideView calls do nothing until the guide is shown
        // again.
        showPos = -1
        val parent: ViewGroup? = rootView.parent as ViewGroup?
        parent?.removeView(rootView)
    }

    /**
     * Runs the current step again, so the highlight and margins follow the targets' new screen
     * positions. It does nothing when no step is showing.
     */
    fun resetGuideView() {
        if (showPos == 1) {
            showPic1()
        } else if (showPos == 2) {
            showPic2()
        }
    }
}
