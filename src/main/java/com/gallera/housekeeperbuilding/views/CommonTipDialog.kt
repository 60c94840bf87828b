/*
 * Shows a centred, screen-wide modal tip with a title, body text and a close icon. onCreate sets
 * the layout, window size and close handler, and show(title, content) fills in both texts once the
 * dialog exists.
 */
package com.gallera.housekeeperbuilding.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperbuilding.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

class CommonTipDialog(context: Context) : Dialog(context, R.style.BaseDialogTheme) {

    /**
     * These views are found lazily, so they must not be read before onCreate has called
     * setContentView.
     */
    private val tvTitle by lazy<ZOTextView> { findViewById(R.id.tv_tip_title) }
    private val tvContent by lazy<ZOTextView> { findViewById(R.id.tv_content) }
    private val btnClose by lazy<ImageView> { findViewById(R.id.btn_close) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.building_dialog_common_tip)
        window?.setLayout(
            DensityUtils.getScreenWidth(context),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(.5f)
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    fun show(title: String?, content: String?) {
        // super.show() runs first because it triggers onCreate on the first call, so the layout is
        // set before the lazy views are looked up.
        super.show()
        tvTitle.text = title
        tvContent.text = content
    }
}
