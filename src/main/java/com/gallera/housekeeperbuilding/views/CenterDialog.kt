/*
 * Shows a dialog as wide as the screen and as tall as its content, centred, with no background
 * dimming. The user cannot cancel it.
 */
package com.gallera.housekeeperbuilding.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.gallera.housekeeperbuilding.R
import com.zaldevex.commonlib.utils.DensityUtils

class CenterDialog(context: Context?) : Dialog(context, R.style.Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_center)
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0f)
        // With cancel turned off, back presses and outside touches are ignored, so the dialog
        // stays open until code dismisses it.
        setCancelable(false)
    }
}
