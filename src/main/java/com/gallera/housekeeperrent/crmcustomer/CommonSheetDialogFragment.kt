/*
 * Base for bottom-sheet dialogs whose subclass supplies a layout resource and an optional height.
 * onCreateDialog inflates that layout into a styled BottomSheetDialog, sizes the sheet and sets
 * the window animation.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallera.housekeeperrent.R

abstract class CommonSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity, the default dialog is returned, without the custom layout or
        // size.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val bottomSheet = LayoutInflater.from(activity).inflate(onCreateView(), null)
        dialog.setContentView(bottomSheet)

        val params = bottomSheet.layoutParams
        var height = getHeight()
        // A null height falls back to 85% of the screen height; for example, 2000 px gives 1700
        // px.
        params.height = height ?: (resources.displayMetrics.heightPixels * 0.85).toInt()
        bottomSheet.layoutParams = params

        val window = dialog.window
        window?.setWindowAnimations(R.style.DialogBottomAnimation)
        dialog.setContentView(bottomSheet)
        return dialog
    }

    /**
     * Returning null picks the 85% default; any other value is used as the sheet height in pixels.
     */
    abstract fun getHeight(): Int?

    abstract fun onCreateView(): Int
}
