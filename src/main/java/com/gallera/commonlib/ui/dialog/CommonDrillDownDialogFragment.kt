/*
 * Builds a bottom-anchored, full-width dialog with a transparent background and slide animation,
 * and uses it in place of the bottom sheet dialog the base class would create. Subclasses supply
 * the layout resource through onCreateView() and the window height through getHeight(). A null
 * height falls back to 70% of the screen height.
 */
package com.gallera.commonlib.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallera.commonlib.R
import com.zaldevex.commonlib.utils.ScreenUtils

abstract class CommonDrillDownDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Until the fragment is attached to an activity, the stock bottom-sheet dialog is returned
        // and none of the styling below applies.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity, R.style.BottomDialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.let {
            //设置弹窗动画
            it.setWindowAnimations(R.style.bottom_dialog_anim)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // without a height from the subclass, take 70% of the screen height
            lp.height = (getHeight()
                    ?: (ScreenUtils.getScreenHeight(dialog.context) * 0.7f)).toInt()
            it.decorView.setBackgroundColor(Color.TRANSPARENT)
            it.setGravity(Gravity.BOTTOM)
            // The attributes are assigned back so the width, height and gravity changes on lp
            // reach the window.
            it.attributes = lp
        }

        dialog.setContentView(LayoutInflater.from(activity).inflate(onCreateView(), null))
        return dialog
    }

    /**
     * Height in pixels. Null selects the 70% default, e.g. a 2000 px screen gives 1400.
     */
    abstract fun getHeight(): Int?

    abstract fun onCreateView(): Int

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
