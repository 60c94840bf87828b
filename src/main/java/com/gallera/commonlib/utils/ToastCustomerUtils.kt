/*
 * Shows a short Toast centered on the screen, using an inflated custom layout with an icon, a main
 * text and a sub text. The success and error helpers only choose the icon, then hand everything to
 * showCustomerToast. That method sizes the layout's container from dp values and fills in the
 * views.
 */
package com.gallera.commonlib.utils

import com.zaldevex.commonlib.utils.DensityUtils
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.gallera.commonlib.R
import kotlin.jvm.JvmStatic

object ToastCustomerUtils {

    @JvmStatic
    fun showSuccessCustomerToast(context: Context, content: String) {
        showCustomerToast(context, R.drawable.vr_track, content)
    }

    /**
     * Because width and height come before content, Kotlin callers who want the defaults must pass
     * content and subTip by name.
     */
    @JvmStatic
    fun showSuccessCustomerToast(
        context: Context,
        width: Float = 106f,
        height: Float = 102f,
        content: String,
        subTip: String,
    ) {
        showCustomerToast(context, R.drawable.vr_track, content, subTip, width, height)
    }

    @JvmStatic
    fun showErrorCustomerToast(context: Context, content: String) {
        showCustomerToast(context, R.drawable.house_cmn_custom_toast_error, content)
    }

    /**
     * Width and height are in dp and are converted to pixels below, so the defaults give a 106 by
     * 102 dp box. When subTip is left at its default, the sub text view shows empty text.
     */
    @JvmStatic
    fun showCustomerToast(
        context: Context,
        resId: Int,
        content: String,
        subTip: String = "",
        width: Float = 106f,
        height: Float = 102f,
    ) {
        val view = LayoutInflater.from(context)
            .inflate(com.gallera.commonlib.R.layout.house_cmn_custom_toast, null)
        // The container's size comes from the width and height arguments, not from what the layout
        // declares.
        val layout = view.findViewById<View>(R.id.ll_house_customer_toast) as LinearLayout
        val params =
            RelativeLayout.LayoutParams(
                DensityUtils.dip2px(context, width),
                DensityUtils.dip2px(context, height),
            )
        layout.layoutParams = params

        val textView = view.findViewById<View>(R.id.mTv) as TextView
        textView.text = content

        val subTextView = view.findViewById<View>(R.id.mSubTv) as TextView
        subTextView.text = subTip

        val imageView = view.findViewById<View>(R.id.mIv) as ImageView
        imageView.setImageResource(resId)

        // A new Toast is built for each call. Every toast lasts LENGTH_SHORT and sits at the exact
        // screen center with no offset.
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }
}
