/*
 * LinearLayout button that stacks two TextViews vertically and configures them from BBtn01 styled
 * attributes at construction. Each line is shown only when its text attribute is set. The mode
 * string selects the background drawable, and "text" mode also recolours both lines. Setters
 * change each line's text, colour, size and visibility, and myRxClick attaches a throttled click
 * callback.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.biz_commonsrc.R
import java.util.concurrent.TimeUnit

/**
 * 可双行文字的按钮
 */
class B_Btn01 : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Property initializers run before this body, so text01, text02 and the mode strings are
        // ready here even though they are declared below. Reading without defStyleAttr means that
        // only XML and theme values apply.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BBtn01)
        setGravity(Gravity.CENTER)
        setOrientation(LinearLayout.VERTICAL)

        // 内容布局
        val text1params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.addView(text01, text1params)
        val text2params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        this.addView(text02, text2params)
        // 第一行text
        text01.visibility = if (a.hasValue(R.styleable.BBtn01_b_oneText)) View.VISIBLE else View.GONE
        // A missing b_oneText leaves this line GONE with empty text.
        text01.text = if (a.hasValue(R.styleable.BBtn01_b_oneText)) a.getString(R.styleable.BBtn01_b_oneText) else ""
        text01.setTextColor(a.getColor(R.styleable.BBtn01_b_oneTextColor, ContextCompat.getColor(context, R.color.color_3)))
        // The size is read in pixels and applied as COMPLEX_UNIT_PX. The 16sp default is converted
        // through the display metrics: at a scaled density of 3 it becomes 48px, truncated by
        // toInt.
        text01.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.BBtn01_b_oneTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16f, resources.displayMetrics).toInt()).toFloat())
        // 第二行text
        text02.visibility = if (a.hasValue(R.styleable.BBtn01_b_secondText)) View.VISIBLE else View.GONE
        text02.text = if (a.hasValue(R.styleable.BBtn01_b_secondText)) a.getString(R.styleable.BBtn01_b_secondText) else ""
        text02.setTextColor(a.getColor(R.styleable.BBtn01_b_secondTextColor,
                ContextCompat.getColor(context, R.color.color_3)))
        // The 10sp default becomes 30px at a scaled density of 3.
        text02.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.BBtn01_b_secondTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics).toInt()).toFloat())
        // Mode runs after the colours are read, so "text" mode overrides both colour attributes. A
        // null or unknown mode falls back to the main background.
        setMode(a.getString(R.styleable.BBtn01_b_mode))
        setBtnEnable(a.getBoolean(R.styleable.BBtn01_b_enable, true))
        setBGravity(a.getInt(R.styleable.BBtn01_b_gravity, Gravity.CENTER))
        // Must come after every attribute read, because the TypedArray is returned to the pool.
        a.recycle()
    }

    val text01: TextView = TextView(context)
    val text02: TextView = TextView(context)
    var myOnClick : OnClickCallback? = null

    fun myRxClick(myOnClick : OnClickCallback,time : Long) {
        // throttleFirst counts in seconds and passes the first click of each window. For example,
        // with time=2, a click at 0s fires and one at 1.5s is dropped.
        com.jakewharton.rxbinding2.view.RxView.clicks(this).throttleFirst(time, TimeUnit.SECONDS).subscribe({
            Log.e("myRxClick","点了")
            myOnClick.rxOnClick(this)
        })
    }



    /**
     * Receives this button itself as the view.
     */
    interface OnClickCallback {
        fun rxOnClick(view: View)
    }

    /**
     * 设置按钮样式
     */
    fun setMode(mode: String?) {
        // Matches are exact, case-sensitive string comparisons.
        if (BTNMODEMAIN == mode) {
            setBackgroundResource(R.drawable.b_shapebg01)
        } else if (BTNMODEORANGE == mode) {
            setBackgroundResource(R.drawable.b_shapebg02)
        } else if (BTNMODETEXT == mode) {
            setBackgroundResource(R.drawable.b_shapebg03)
            // Only "text" mode touches the text colours, setting both lines to color_6.
            setText01TextColor(ContextCompat.getColor(context, R.color.color_6))
            setText02TextColor(ContextCompat.getColor(context, R.color.color_6))
        } else {
            setBackgroundResource(R.drawable.b_shapebg01)
        }
    }

    fun setText02Text(text: String) {
        this.text02.setText(text)
    }

    fun setText02TextColor(color: Int) {
        this.text02.setTextColor(color)
    }

    /**
     * setTextSize(Float) treats the value as sp, unlike the pixel sizes applied from attributes.
     */
    fun setText02TextSize(spSize: kotlin.Float) {
        this.text02.setTextSize(spSize)
    }

    fun setText02Visibility(visibility: Int) {
        this.text02.setVisibility(visibility)
    }

    fun setText01Text(text: String) {
        this.text01.setText(text)
    }

    fun setText01TextColor(color: Int) {
        this.text01.setTextColor(color)
    }

    fun setText01TextSize(spSize: kotlin.Float) {
        this.text01.setTextSize(spSize);
    }

    fun setText01Visibility(visibility: Int) {
        this.text01.setVisibility(visibility)
    }

    fun setBtnEnable(enable: Boolean) {
        // Changes only the layout's enabled state; the child TextViews keep their own.
        this.setEnabled(enable)
    }

    fun setBGravity(bGravity: Int) {
        // Positions both lines inside the layout and replaces the CENTER set during construction.
        this.setGravity(bGravity)
    }

    /*********
     * 按钮模式
     * *****************/
    val BTNMODETEXT = "text"
    /**
     * These are the values setMode compares against the b_mode attribute; they are per-instance
     * properties.
     */
    val BTNMODEMAIN = "main"
    val BTNMODEORANGE = "orange"


}
