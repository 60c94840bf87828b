/*
 * Bottom-sheet dialog with three options: cancel, pick from the album, or take a photo. One click
 * handler routes by view id. Cancel dismisses the dialog, and the other two call
 * OnPhotoSelectListener. The photo options leave the dialog open unless the listener or caller
 * dismisses it.
 */
package com.gallera.housekeeperbuilding.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperbuilding.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * desc   : 选择相册或者拍照
 */
class SelectPhotoDialog(context: Context?, val listener: OnPhotoSelectListener?) : Dialog(context, R.style.Dialog), View.OnClickListener {
    private val tvCancel by lazy { findViewById<ZOTextView>(R.id.tv_cancel) }
    private val tvSelectPhoto by lazy { findViewById<ZOTextView>(R.id.tv_select_photo) }
    private val tvTakePhoto by lazy { findViewById<ZOTextView>(R.id.tv_take_photo) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_photo)
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimator)
        window?.setDimAmount(0.5f)

        tvCancel.setOnClickListener(this)
        tvSelectPhoto.setOnClickListener(this)
        tvTakePhoto.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Tracking calls surround the routing, so every tap is recorded. With a null listener, the
        // two photo options do nothing.
        VdsAgent.onClick(this, v);
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_select_photo -> listener?.selectPhoto()
            R.id.tv_take_photo -> listener?.takePhoto()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    interface OnPhotoSelectListener {
        fun selectPhoto()
        fun takePhoto()
    }
}
