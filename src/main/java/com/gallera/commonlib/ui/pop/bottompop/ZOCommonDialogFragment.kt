package com.gallera.commonlib.ui.pop.bottompop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.zaldevex.biz_commonsrc.widget.single_select.BaseDialogFragment

/**
 * Base of the bottom pop dialogs: the subclass names its layout (getLayoutRes) and binds it
 * (initBindView); the window fills the screen with a clear background, so the layout's empty top
 * area (tapping it closes) shows the page behind and the list sits at the bottom.
 */
abstract class ZOCommonDialogFragment : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
