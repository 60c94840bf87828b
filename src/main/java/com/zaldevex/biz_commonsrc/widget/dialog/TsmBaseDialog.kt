/*
 * Gives dialogs a shared window setup. onCreate inflates the subclass layout, then sizes,
 * positions and animates the window from overridable hooks. After that it runs subclass view, data
 * and listener setup, and finally applies the cancel rules. Subclasses must supply the layout id,
 * initView and addListeners. Width, height, gravity, animation and cancel behavior fall back to
 * the defaults in the open hooks.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.zaldevex.biz_commonsrc.R

abstract class TsmBaseDialog(context: Context, styleRes: Int) : Dialog(context, styleRes) {

    var mContext: Context? = null

    init {
        mContext = context
    }

    /**
     * The secondary constructor uses the dialog_loading style.
     */
    constructor(context: Context) : this(context, R.style.dialog_loading)

    open fun widthPercent(): Float {
       return 1f
    }

    open fun heightPercent(): Float {
        // Any value of zero or below makes setDefaultSetting use WRAP_CONTENT height.
        return -1f
    }

    open fun cancelOnTouchOutSide(): Boolean{
        return true
    }

    open fun cancelable(): Boolean{
        return true
    }

    abstract fun getLayoutID(): Int

    abstract fun initView()

    abstract fun addListeners()

    open fun initDate(){}

    open fun windowAnim(): Int {
       return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView so the subclass can find its views, and the window is
        // sized before any setup hooks run.
        setContentView(getLayoutID())
        val window = getWindow()

        if (window != null) {
            setDefaultSetting(window)
        }
        initView()
        initDate()
        addListeners()

        setCanceledOnTouchOutside(cancelOnTouchOutSide())
        setCancelable(cancelable())
       
    }

    open fun setDefaultSetting(window: Window){
        // A zero or negative resource id leaves the window's default animation in place.
        if (windowAnim() > 0){
            window.setWindowAnimations(windowAnim())
        }

        window.decorView.setPadding(0, 0, 0, 0)

        val layoutParams = window.attributes
        // For example, a 1080-pixel-wide screen with widthPercent 0.8 gives 864. The default of 1
        // fills the full display width.
        layoutParams.width = (getScreenWidth(getContext()) * widthPercent()).toInt()
        if (heightPercent() > 0){
            layoutParams.height = (getScreenHeight(getContext()) * heightPercent()).toInt()
        }else{
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        window.attributes = layoutParams
        window.decorView.setBackgroundColor(Color.TRANSPARENT)

        window.setGravity(getGravity())
    }

    fun getScreenWidth(context: Context): Int{

        return context.applicationContext.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int{

        return context.applicationContext.resources.displayMetrics.heightPixels
    }

    open fun getGravity(): Int{
        return Gravity.CENTER
    }

}
