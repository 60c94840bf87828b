/*
 * Shows text with one of four arrow drawables on its right, chosen by a checked/unchecked and
 * up/down state, and pads left and right equally so the text and arrow sit centred. The
 * constructor reads colours, drawables, the initial state and a minimum padding from XML
 * attributes, with bundled drawables as fallbacks. changeState swaps the right drawable and text
 * colour, then recomputes the padding. measuredWidth is still 0 before the first measure, so the
 * first onDraw runs the padding calculation once more and records this in isInitOver.
 */
package com.gallera.commonlib.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.gallera.commonlib.R

class CenterTextImageView : AppCompatTextView {
    private var unCheckedTextColor = 0
    private var checkedTextColor = 0
    private var checkedDrawableUp: Drawable? = null
    private var checkedDrawableDown: Drawable? = null
    private var unCheckedDrawableUp: Drawable? = null
    private var unCheckedDrawableDown: Drawable? = null
    /**
     * Lower bound in pixels for each side padding computed in resetDrawable; read as a dimension
     * and truncated to Int.
     */
    private var minPadding: Int = 0
    /**
     * Raw check_state value; it is read only once at init through int2State, and changeState does
     * not update it.
     */
    private var mCheckStatus = 0
    /**
     * Public, so setting it back to false makes the next onDraw recompute the padding.
     */
    var isInitOver = false

    enum class State {
        UNCHECK_DOWN, UNCHECK_UP, CHECK_DOWN, CHECK_UP
    }

    constructor(context: Context) : this(context, null)
    /**
     * Passes textViewStyle so the view keeps the theme's default text view style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
    }

    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CenterTextImageView)
        checkedTextColor = typedArray.getColor(R.styleable.CenterTextImageView_checked_text_color, ContextCompat.getColor(context, R.color.white))
        unCheckedTextColor = typedArray.getColor(R.styleable.CenterTextImageView_unchecked_text_color, ContextCompat.getColor(context, R.color.c_1A1A1A))
        checkedDrawableUp = typedArray.getDrawable(R.styleable.CenterTextImageView_checked_up_img)
        checkedDrawableDown = typedArray.getDrawable(R.styleable.CenterTextImageView_checked_down_img)
        unCheckedDrawableUp = typedArray.getDrawable(R.styleable.CenterTextImageView_unchecked_up_img)
        unCheckedDrawableDown = typedArray.getDrawable(R.styleable.CenterTextImageView_unchecked_down_img)
        // Values 0 to 3 select a State in int2State; any other value falls back to UNCHECK_DOWN.
        mCheckStatus = typedArray.getInt(R.styleable.CenterTextImageView_check_state, 0)
        minPadding = typedArray.getDimension(R.styleable.CenterTextImageView_min_padding, 0.0F)
                .toInt()
        typedArray.recycle()
        // Each missing drawable falls back on its own, so XML may override any subset of the four.
        if (checkedDrawableUp == null) {
            checkedDrawableUp = ContextCompat.getDrawable(
                context,
                R.drawable.housing_common_ic_up_checked
            )
        }
        if (checkedDrawableDown == null) {
            checkedDrawableDown = ContextCompat.getDrawable(
                context,
                R.drawable.housing_common_ic_down_checked
            )
        }
        if (unCheckedDrawableUp == null) {
            unCheckedDrawableUp = ContextCompat.getDrawable(
                context,
                R.drawable.housing_common_ic_up_uncheck
            )
        }
        if (unCheckedDrawableDown == null) {
            unCheckedDrawableDown = ContextCompat.getDrawable(
                context,
                R.drawable.housing_common_ic_down_uncheck
            )
        }
        // Applies the initial state, which also runs resetDrawable. At this point only minWidth
        // from XML can give a real width, because the view has not been measured yet.
        changeState(int2State(mCheckStatus))
        this.includeFontPadding = false
    }

    private fun int2State(value: Int): State {
        return when (value) {
            0 -> {
                State.UNCHECK_DOWN
            }
            1 -> {
                State.UNCHECK_UP
            }
            2 -> {
                State.CHECK_DOWN
            }
            3 -> {
                State.CHECK_UP
            }
            else -> {
                State.UNCHECK_DOWN
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!isInitOver) {
            isInitOver = true
            resetDrawable()
        }
    }

    /**
     * Example: with text 60 px wide, a 24 px drawable and 8 px drawable padding, allWidth is 92.
     * With minWidth 200, each side gets (200 - 92) / 2 = 54, raised to minPadding if that is
     * larger. With minWidth 80, minPadding is used. With no minWidth before the first measure, (0
     * - 92) / 2 is negative, so minPadding is used. Top and bottom padding are always set to 0.
     */
    private fun resetDrawable() {
        // Index 2 is the right drawable; without one, the padding is left as it is.
        val rightDrawable = compoundDrawables[2]
        if (rightDrawable != null) {
            val paintWidth = paint.measureText(text.toString())
            val padding = compoundDrawablePadding.toFloat()
            val drawableWidth = rightDrawable.intrinsicWidth.toFloat()
            val allWidth = paintWidth + drawableWidth + padding
            val maxWidth = if (minWidth > 0) {
                if (allWidth < minWidth) {
                    ((minWidth - allWidth) / 2).toInt().coerceAtLeast(minPadding)
                } else {
                    minPadding
                }
            } else {
                ((measuredWidth - allWidth) / 2).toInt().coerceAtLeast(minPadding)
            }
            // Skips setPadding when both sides already match, because setPadding requests a new
            // layout.
            if (!(maxWidth == paddingLeft && maxWidth == paddingRight)) {
                setPadding(maxWidth, 0, maxWidth, 0)
            }
        }
    }

    fun changeState(state: State) {
        var drawable: Drawable? = null
        var color = 0
        when (state) {
            State.UNCHECK_UP -> {
                drawable = unCheckedDrawableUp
                color = unCheckedTextColor
            }
            State.UNCHECK_DOWN -> {
                drawable = unCheckedDrawableDown
                color = unCheckedTextColor
            }
            State.CHECK_UP -> {
                drawable = checkedDrawableUp
                color = checkedTextColor
            }
            State.CHECK_DOWN -> {
                drawable = checkedDrawableDown
                color = checkedTextColor
            }
        }
        if (drawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so bounds come from the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(null, null, drawable, null)
        }
        // A colour value of 0 leaves the current text colour unchanged.
        if (color != 0) {
            setTextColor(color)
        }
        resetDrawable()
    }
}
