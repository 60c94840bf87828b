/*
 * Shows centered, short toasts built from a custom icon-and-text layout. The success and error
 * helpers only pick an icon and delegate to showCustomerToast, which sizes the layout's root,
 * fills in the text and icon, and shows the result as the toast's view.
 */
package com.gallera.housekeeperrent.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.housekeeperrent.R

/**
 * 自定义toast
 */
object ToastCustomerUtils {
    @JvmStatic
    fun showSuccessCustomerToast(context: Context, content : String){
        showCustomerToast(context, R.drawable.icon_success, content)
    }

    @JvmStatic
    fun showErrorCustomerToast(context: Context, content : String){
        showCustomerToast(context, R.drawable.icon_error, content)
    }

    /**
     * width and height are in dp, defaulting to 106 by 102, and DensityUtils converts them to
     * pixels before they are applied.
     */
    @JvmStatic
    fun showCustomerToast(context: Context, iconId : Int, content : String,  width : Float = 106f, height : Float = 102f){
        // 弹窗设置 开始
        //自定义toast，使用Toast的构造方法
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.housekeeperrent_layout_toast, null)
        val layout = inflate.findViewById<LinearLayout>(R.id.toast)//获取父布局 用于控制宽高

        val layoutParams = RelativeLayout.LayoutParams(
            DensityUtils.dip2px(context, width),
            DensityUtils.dip2px(context, height)
        )
        // The layout was inflated without a parent, so its own size attributes are not applied;
        // setting these params here is what gives the box its size.
        layout.layoutParams = layoutParams
        val text = inflate.findViewById<TextView>(R.id.toast_msg)//这个是提示文字
        text.text = content
        val image = inflate.findViewById<ImageView>(R.id.toast_icon)//这个是提示图标
        image.setImageResource(iconId)
        val mToast = Toast(context)
        mToast.duration =
            Toast.LENGTH_SHORT //这里时长只能选择系统的 Toast.LENGTH_SHORT 和 Toast.LENGTH_LONG
        mToast.setGravity(Gravity.CENTER, 0, 0)
        mToast.view = inflate
        mToast.show()
    }
}
