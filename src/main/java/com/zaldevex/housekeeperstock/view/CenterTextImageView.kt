/*
 * Text view whose right compound drawable shows a sort or check arrow, with the text and arrow
 * centred together by padding set in onDraw. initAttr reads two colors, four arrow drawables and a
 * starting state from XML, fills any missing drawable with a default, then applies the state
 * through changeState. changeState picks the drawable and text color for one of four states.
 * setChecked swaps between two other drawables and keeps its own checked flag, which is separate
 * from the State value.
 */
package com.zaldevex.housekeeperstock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldevex.housekeeperstock.R
import kotlin.math.max

class CenterTextImageView : AppCompatTextView {

    private var checkedTextColor = 0
    private var unCheckedTextColor = 0
    private var checkedDrawableUp: Drawable? = null
    private var checkedDrawableDown: Drawable? = null
    private var unCheckedDrawableDown: Drawable? = null
    private var unCheckedDrawableUp: Drawable? = null
    /**
     * Raw check_state attribute value, read only during initAttr to choose the starting State.
     */
    private var mCheckStatus = 0
    enum class State {
        UNCHECK_DOWN, UNCHECK_UP, CHECK_DOWN, CHECK_UP
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context) : this(context, null)

    /**
     * 处理自定以view
     *
     * @param attrs
     */
    private fun initAttr(attrs: AttributeSet?) {
        // The TypedArray is read and recycled before any default is loaded, so the defaults only
        // cover attributes left unset in XML.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CenterTextImageView)
        checkedTextColor = array.getColor(
            R.styleable.CenterTextImageView_checked_text_color,
            ContextCompat.getColor(context, R.color.color_62666F)
        )
        unCheckedTextColor = array.getColor(
            R.styleable.CenterTextImageView_unchecked_text_color,
            ContextCompat.getColor(context, R.color.color_0066FF)
        )
        checkedDrawableUp = array.getDrawable(R.styleable.CenterTextImageView_checked_up_img)
        checkedDrawableDown = array.getDrawable(R.styleable.CenterTextImageView_checked_down_img)
        unCheckedDrawableUp = array.getDrawable(R.styleable.CenterTextImageView_unchecked_up_img)
        unCheckedDrawableDown =
            array.getDrawable(R.styleable.CenterTextImageView_unchecked_down_img)
        mCheckStatus = array.getInt(R.styleable.CenterTextImageView_check_state, 0)
        array.recycle()

        // Each missing arrow falls back to a built-in drawable, so changeState normally has a
        // drawable for every state.
        if (null == checkedDrawableUp) {
            checkedDrawableUp =
                ContextCompat.getDrawable(context, R.drawable.housekeeperstock_up_check)
        }
        if (null == checkedDrawableDown) {
            checkedDrawableDown =
                ContextCompat.getDrawable(context, R.drawable.housekeeperstock_down_check)
        }
        if (null == unCheckedDrawableUp) {
            unCheckedDrawableUp =
                ContextCompat.getDrawable(context, R.drawable.housekeeperstock_up_uncheck)
        }
        if (null == unCheckedDrawableDown) {
            unCheckedDrawableDown =
                ContextCompat.getDrawable(context, R.drawable.housekeeperstock_down_uncheck)
        }
        changeState(int2State(mCheckStatus))
    }

    /**
     * Maps 0 to 3 in State declaration order; any other value, for example 7, falls back to
     * UNCHECK_DOWN.
     */
    private fun int2State(mCheckStatus: Int): State {
        return when (mCheckStatus) {
            0 -> State.UNCHECK_DOWN
            1 -> State.UNCHECK_UP
            2 -> State.CHECK_DOWN
            3 -> State.CHECK_UP
            else -> State.UNCHECK_DOWN
        }
    }

    /**
     * Only when a right drawable is set does this recompute horizontal padding, so the text and
     * arrow sit centred as one block.
     */
    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val rightDrawable = drawables[2]
        if (null != rightDrawable) {
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = rightDrawable.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding.toFloat()
            // The block is the text measured on one line plus the drawable's intrinsic width and
            // the drawable padding. Example: width 300, text 100, drawable 20 and padding 10 give
            // a block of 130, so (300-130)/2 = 85 on each side; a block wider than the view clamps
            // to 0.
            val all = max((((width - bodyWidth) / 2.0f).toInt()), 0)
            // Top and bottom padding are reset to 0 on every draw, overriding any vertical padding
            // from XML.
            setPadding(all, 0, all, 0)
        }
        super.onDraw(canvas)
    }

    /** 更改图片  */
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
            else -> {
            }
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first; a null drawable leaves the current one in place.
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // 设置控件 right 位置的图片
            setCompoundDrawables(null, null, drawable, null)
        }
        // A resolved color of 0 (fully transparent) is never applied and the previous text color
        // stays.
        if (color != 0) {
            setTextColor(color)
        }
    }

    private var isCheck = false
    fun isChecked(): Boolean {
        return isCheck
    }

    fun setChecked(isCheck: Boolean) {
        // Repeating the current value is ignored; because the flag starts false, a first
        // setChecked(false) leaves the drawable from initAttr untouched.
        if (this.isCheck == isCheck) {
            return
        }
        this.isCheck = isCheck
        // Checked shows a single up arrow and unchecked an up-and-down pair; neither branch
        // changes the text color.
        if (isCheck) {
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.housekeeperstock_sort_up_heavy)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // 设置控件 right 位置的图片 上箭头
            setCompoundDrawables(null, null, drawable, null)
        }else{
            val drawable = ContextCompat.getDrawable(context, R.drawable.housekeeperstock_up_down_uncheck)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // 设置控件 right 位置的图片 上下箭头
            setCompoundDrawables(null, null, drawable, null)
        }
    }
}
