package com.zaldevex.android.manager.customer

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gallera.commonlib.ui.dialog.BaseDialog
import com.zaldevex.android.manager.utils.StatusBarUtils

/**
 * Full-screen guide that only closes through the button, because back and outside touches are
 * turned off.
 */
class MainCustomerGuideDialog(context: Context, theme: Int) : BaseDialog(context, theme) {

    private var mViewPlaceHolderGuide: View? = null
    private var mClCustomerGuide: ConstraintLayout? = null
    private var mTvHint: TextView? = null
    private var mBtnKnow: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_manager_customer_guide)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        mClCustomerGuide = findViewById(R.id.cl_bottom)
        mTvHint = findViewById(R.id.tv_hint)
        mBtnKnow = findViewById(R.id.btn_know)
        mViewPlaceHolderGuide = findViewById(R.id.view_place_holder)
        // The window is laid out under the status bar, so this placeholder takes the status bar's
        // height to push the content below it.
        val layoutParams = mViewPlaceHolderGuide?.layoutParams
        layoutParams?.height = StatusBarUtils.getStatusBarHeight(context)
        mViewPlaceHolderGuide?.layoutParams = layoutParams

        val ss = SpannableString("页面向右滑动可以切换到租客哦!")
        // Offsets are character indices: 11 to 13 colors the two characters 租客. Update them
        // whenever the text changes.
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.manager_main_color)), 11, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mTvHint?.text = ss
        mBtnKnow?.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show(), so these settings apply to the window that is already showing.
        kotlin.run {
            val window = window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.global_shade_color)
                val decorView = window.decorView
                // Fullscreen plus stable layout lets the shade draw behind the status bar without
                // the layout jumping.
                decorView.systemUiVisibility = systemUiVisibility
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val layoutParams = window.attributes
                layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
                // The cutout mode exists only from API 28. Short edges lets the shade fill the
                // notch area too.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutParams?.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                window.attributes = layoutParams
                // Zero padding on the decor view makes the shade reach every edge.
                window.decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

    private val systemUiVisibility: Int
        get() = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}
