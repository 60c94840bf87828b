/*
 * Shows a feedback screen whose two contact rows open a confirm dialog that can hand a number to
 * the phone dialer. Each overridden method and each dialog accessor builds an AspectJ join point
 * from a static part made once in the companion, wraps its arguments in a matching closure and
 * passes it to MethodExecutionAspect.around; the real body is a static _aroundBody method that the
 * closure's run calls. initView attaches listeners that call callPhone, which stores the dialog in
 * mCallPhoneDialog, and the dialog's buttons read it back through getCallPhoneDialog.
 */
package com.zaldevex.android.manager.screenshot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinActivity
import com.gallera.commonlib.kotlinmvvm.mvvmbase.NoViewModel
import com.gallera.commonlib.ui.dialog.CallPhoneDialog
import com.gallera.commonlib.utils.StatusBarUtil
import com.zaldevex.MethodExecutionAspect
import com.zaldevex.android.manager.R
import com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class QuickFeedBackActivity : BaseKotlinActivity<NoViewModel, ActivityQuickFeedBackBinding>() {

    /**
     * Set only by callPhone_aroundBody4 and setCallPhoneDialog_aroundBody8. Reading it before
     * either ran throws UninitializedPropertyAccessException, so callPhone_aroundBody4 checks
     * isInitialized first; in this file getCallPhoneDialog is called only from the dialog's own
     * buttons, after the field is set.
     */
    private lateinit var mCallPhoneDialog: CallPhoneDialog

    /**
     * Builds a fresh dialog on every call unless one is still showing. name goes into the title and phone into the tel: URI.
     */
    fun callPhone(name: String, phone: String) {
        // The join point gets this as both this and target plus the two strings; the closure state
        // order activity, name, phone, point is the order CallPhoneClosure.run casts by index.
        val point = Factory.makeJP(callPhonePoint, this, this, name, phone)
        MethodExecutionAspect.aspectOf().around(CallPhoneClosure(arrayOf(this, name, phone, point)).linkClosureAndJoinPoint(69648))
    }

    override fun layoutId(): Int {
        val point = Factory.makeJP(layoutIdPoint, this, this)
        return Conversions.intValue(MethodExecutionAspect.aspectOf().around(LayoutIdClosure(arrayOf(this, point)).linkClosureAndJoinPoint(69648)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // savedInstanceState may be null; it travels at state index 1, where InitViewClosure casts
        // it as Bundle?, so a first launch without saved state passes through unchanged.
        val point = Factory.makeJP(initViewPoint, this, this, savedInstanceState)
        MethodExecutionAspect.aspectOf().around(InitViewClosure(arrayOf(this, savedInstanceState, point)).linkClosureAndJoinPoint(69648))
    }

    // Lets the static around body reach the superclass implementation.
    private fun superInitView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun getStatusLightMode(): Boolean {
        return false
    }

    companion object {
        private val layoutIdPoint: JoinPoint.StaticPart
        private val initViewPoint: JoinPoint.StaticPart
        private val callPhonePoint: JoinPoint.StaticPart
        internal val getCallPhoneDialogPoint: JoinPoint.StaticPart
        private val setCallPhoneDialogPoint: JoinPoint.StaticPart

        /**
         * Runs once when the companion is first used; each static part is shared by every later
         * call of its method, and only Factory.makeJP runs per call.
         */
        init {
            val factory = Factory("QuickFeedBackActivity.kt", QuickFeedBackActivity::class.java)
            layoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "layoutId", "com.zaldevex.android.manager.screenshot.QuickFeedBackActivity", "", "", "", "int"), 30)
            initViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initView", "com.zaldevex.android.manager.screenshot.QuickFeedBackActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 35)
            callPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "callPhone", "com.zaldevex.android.manager.screenshot.QuickFeedBackActivity", "java.lang.String:java.lang.String", "name:phone", "", "void"), 0)
            getCallPhoneDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1019", "access\$getMCallPhoneDialog\$p", "com.zaldevex.android.manager.screenshot.QuickFeedBackActivity", "com.zaldevex.android.manager.screenshot.QuickFeedBackActivity", "\$this", "", "com.gallera.commonlib.ui.dialog.CallPhoneDialog"), 27)
            setCallPhoneDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1019", "access\$setMCallPhoneDialog\$p", "com.zaldevex.android.manager.screenshot.QuickFeedBackActivity", "com.zaldevex.android.manager.screenshot.QuickFeedBackActivity:com.gallera.commonlib.ui.dialog.CallPhoneDialog", "\$this:<set-?>", "", "void"), 27)
        }

        @JvmStatic
        fun getCallPhoneDialog(activity: QuickFeedBackActivity): CallPhoneDialog {
            // These accessors are static, so the join point has null this and target and carries
            // the activity as an argument; state is activity then point, as
            // GetCallPhoneDialogClosure reads it.
            val point = Factory.makeJP(getCallPhoneDialogPoint, null, null, activity)
            return MethodExecutionAspect.aspectOf().around(GetCallPhoneDialogClosure(arrayOf(activity, point)).linkClosureAndJoinPoint(65536)) as CallPhoneDialog
        }

        @JvmStatic
        internal fun getCallPhoneDialog_aroundBody6(activity: QuickFeedBackActivity, point: JoinPoint): CallPhoneDialog {
            return activity.mCallPhoneDialog
        }

        @JvmStatic
        fun setCallPhoneDialog(activity: QuickFeedBackActivity, dialog: CallPhoneDialog) {
            val point = Factory.makeJP(setCallPhoneDialogPoint, null, null, activity, dialog)
            MethodExecutionAspect.aspectOf().around(SetCallPhoneDialogClosure(arrayOf(activity, dialog, point)).linkClosureAndJoinPoint(65536))
        }

        @JvmStatic
        internal fun setCallPhoneDialog_aroundBody8(activity: QuickFeedBackActivity, dialog: CallPhoneDialog, point: JoinPoint) {
            activity.mCallPhoneDialog = dialog
        }

        @JvmStatic
        internal fun layoutId_aroundBody0(activity: QuickFeedBackActivity, point: JoinPoint): Int {
            return R.layout.activity_quick_feedback
        }

        @JvmStatic
        internal fun initView_aroundBody2(activity: QuickFeedBackActivity, savedInstanceState: Bundle?, point: JoinPoint) {
            StatusBarUtil.setTranslucentForImageView(activity, 0, null)
            activity.superInitView(savedInstanceState)
            // If mBinding is null, run is skipped: the placeholder keeps its layout height and
            // neither text view gets a listener.
            activity.mBinding?.run {
                this.vPlaceHolder.layoutParams.height = StatusBarUtil.getStatusBarHeight(activity)

                // Names are read from tvNameOne and tvNameTwo at click time, not when the listener
                // is attached, so text set after initView is what callPhone receives. Inside
                // onClick, this is the listener object, and that is what VdsAgent.onClick gets.
                this.contactText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        VdsAgent.onClick(this, v)
                        activity.callPhone(tvNameOne.text.toString(), "13800000001")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
                this.feedbackText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        VdsAgent.onClick(this, v)
                        activity.callPhone(tvNameTwo.text.toString(), "13800000002")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
        }

        @JvmStatic
        internal fun callPhone_aroundBody4(activity: QuickFeedBackActivity, name: String, phone: String, point: JoinPoint) {
            // The && short-circuits, so isShowing is read only once the field is set. Example: a
            // first tap builds and shows a dialog; a second tap while it shows returns here; a tap
            // after dismissal builds a new one and replaces the reference.
            if (activity::mCallPhoneDialog.isInitialized && activity.mCallPhoneDialog.isShowing) {
                return
            }

            // Overwrites an earlier dialog reference that no longer shows. The title is the fixed prefix followed by
            // name.
            activity.mCallPhoneDialog = CallPhoneDialog(activity, "联系" + name, phone, true,
                    object : View.OnClickListener {

                        // The field is read through getCallPhoneDialog at click time; in this file
                        // it is replaced only once no dialog is showing, so a tappable button
                        // reaches this dialog.
                        override fun onClick(v: View) {
                            VdsAgent.onClick(this, v)
                            // Any other view id leaves the dialog open and only reaches the
                            // tracking call.
                            when (v.id) {
                                R.id.btn_cancel -> {
                                    getCallPhoneDialog(activity).dismiss()
                                }
                                R.id.btn_sure -> {
                                    getCallPhoneDialog(activity).dismiss()
                                    // phone is captured from this callPhone call, so each dialog
                                    // dials the number it was built with; phone 12345 yields
                                    // tel:12345. ACTION_DIAL opens the dialer with the number
                                    // filled in and places no call.
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    activity.startActivity(intent)

                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })
            if (!activity.mCallPhoneDialog.isShowing) {
                activity.mCallPhoneDialog.show()
            }
        }
    }
}
