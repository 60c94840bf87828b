/*
 * Shows a bottom-anchored, full-screen dialog that asks the user to accept or refuse before face
 * recognition. The constructor applies the window settings, onCreate inflates the layout, and
 * setListener then wires the buttons, so setListener only works after the dialog has been shown.
 * Each button dismisses the dialog, runs its callback and reports the click to the GrowingIO and
 * Sensors Data trackers. A cancel, such as the back key, also runs the refuse callback.
 */
package com.zaldevex.sdk.ziroomauthen.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.sdk.ziroomauthen.R

/**
 * @Description: 人脸识别提示弹框
 */
class FaceAuthHintDialog : Dialog {

    private var mContext : Context

    constructor(context: Context) : super(context, R.style.BottomSheetDialog) {
        mContext = context;
        setDefaultSetting()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.zrauthen_face_auth_hint, null)
        setContentView(view)
    }

    fun setListener(acceptClick: () -> Unit, refuseClick: () -> Unit) {
        // The refuse button closes the dialog with dismiss(), which does not fire this listener,
        // so refuseClick runs once per refusal. Outside touches never cancel, because of
        // setDefaultSetting.
        setOnCancelListener { refuseClick() }
        findViewById<TextView>(R.id.tv_accept_btn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    dismiss()
                    acceptClick()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        findViewById<TextView>(R.id.tv_refuse_btn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    dismiss()
                    refuseClick()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
    }

    private fun setDefaultSetting() {
        setCanceledOnTouchOutside(false)
        val window = window
        window?.setWindowAnimations(R.style.DialogBottomAnimStyle)
        // Zero decor padding and a transparent background let the inflated layout fill the window
        // edge to edge.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.setGravity(Gravity.BOTTOM)
    }
}
