/*
 * Shows a text view in one of two looks, usable or not, and makes it clickable only in the usable
 * look. The initial state, two text colours and two backgrounds come from XML attributes. The
 * colours fall back to a colour resource and the backgrounds to bundled rounded-corner shapes.
 * setUseful is the single place that applies a look, both at init and at runtime.
 */
package com.gallera.commonlib.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.gallera.commonlib.R

class ConfirmButton : AppCompatTextView {
    /**
     * 是否可以点击
     */
    private var isUsefulState: Boolean = false
    /**
     * 按钮可点击 字体颜色 默认黑色
     */
    private var usefulTextColor: Int = 0
    /**
     * 按钮不可点击 字体颜色 默认黑色
     */
    private var unusefulTextColor: Int = 0

    /**
     * Backgrounds for the two states; filled from the bundled shapes in initAttr when the
     * attribute is absent.
     */
    private var usefulDrawable: Drawable? = null
    private var unusefulDrawable: Drawable? = null

    constructor(context: Context) : this(context, null)
    /**
     * Passes 0 as defStyleAttr, so no theme default text view style is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
    }

    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConfirmButton)
        isUsefulState =
            typedArray.getBoolean(R.styleable.ConfirmButton_default_useful_state, false)
        usefulTextColor = typedArray.getColor(
            R.styleable.ConfirmButton_useful_text_color,
            ContextCompat.getColor(context, R.color.main_black)
        )
        unusefulTextColor = typedArray.getColor(
            R.styleable.ConfirmButton_unuseful_text_color,
            ContextCompat.getColor(context, R.color.main_black)
        )
        usefulDrawable = typedArray.getDrawable(R.styleable.ConfirmButton_useful_bg)
        unusefulDrawable = typedArray.getDrawable(R.styleable.ConfirmButton_unuseful_bg)
        typedArray.recycle()

        if (usefulDrawable == null) {
            usefulDrawable = context.getDrawable(R.drawable.housing_common_shape_corner3_yellow)
        }
        if (unusefulDrawable == null) {
            unusefulDrawable = context.getDrawable(R.drawable.housing_common_shape_corner3_grey)
        }

        // Applies the initial state at once, so the background, colour and clickability match the
        // attribute before the first draw.
        setUseful(isUsefulState)
    }

    /**
     * The same drawable instances are reused on every toggle. Only clickability changes, not
     * isEnabled. Calling setOnClickListener sets the view clickable again, so register listeners
     * before calling setUseful(false).
     */
    fun setUseful(isUseful: Boolean) {
        isUsefulState = isUseful
        if (isUseful) {
            background = usefulDrawable
            setTextColor(usefulTextColor)
        } else {
            background = unusefulDrawable
            setTextColor(unusefulTextColor)
        }
        isClickable = isUseful
    }
}
