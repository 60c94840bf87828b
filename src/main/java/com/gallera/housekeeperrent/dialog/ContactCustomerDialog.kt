/*
 * Shows a full-width bottom dialog for contacting a customer, with a dimmed background and a slide
 * animation. Tapping the blank area or the cancel button dismisses it. The three contact rows and
 * the tip view all forward clicks to the caller's listener, which must tell them apart by view id.
 * Views are looked up in onCreate, so the lateinit fields can be used only after the dialog is
 * first created.
 */
package com.gallera.housekeeperrent.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperrent.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * @desc：弹出与客户联系弹框
 */
class ContactCustomerDialog(context: Context, private val onClickListener: View.OnClickListener) : Dialog(context, R.style.CommonPopWindow) {
    /**
     * The blank area above the content; a tap on it closes the dialog.
     */
    private lateinit var mVEmpty: View
    private lateinit var mTvTitle: TextView
    private lateinit var mTvSubTitle: TextView
    private lateinit var mLinQiwei: LinearLayout
    private lateinit var mLinCall: LinearLayout
    private lateinit var mLinBeiwang: LinearLayout
    private lateinit var mTvTip: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_contact_customer)

        // The width is the screen width from DensityUtils and the height wraps the content. The
        // window is nullable, so each call uses ?. and is skipped if no window exists.
        window?.setLayout(DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)//显示在底部
        window?.setWindowAnimations(R.style.main_menu_animstyle)
        // The dim amount runs from 0 (no dimming) to 1 (fully dark), so 0.5f darkens the
        // background by half.
        window?.setDimAmount(0.5f)//设置遮罩层的透明程度

        mVEmpty = findViewById(R.id.v_empty)
        mTvTitle = findViewById(R.id.tv_title)
        mTvSubTitle = findViewById(R.id.tv_sub_title)
        mLinQiwei = findViewById(R.id.lin_qiwei)
        mLinCall = findViewById(R.id.lin_call)
        mLinBeiwang = findViewById(R.id.lin_beiwang)
        mTvTip = findViewById(R.id.tv_tip)
        mVEmpty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A dismiss click is reported to both analytics tools: VdsAgent before the dismiss
                // and SensorsData after it.
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }) //点击空白处dismiss
        findViewById<View>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        }) //取消

        // The dialog does not dismiss itself on these four clicks; closing it is left to the
        // caller's listener.
        mLinQiwei.setOnClickListener(onClickListener)
        mLinCall.setOnClickListener(onClickListener)
        mLinBeiwang.setOnClickListener(onClickListener)
        mTvTip.setOnClickListener(onClickListener)
    }
}
