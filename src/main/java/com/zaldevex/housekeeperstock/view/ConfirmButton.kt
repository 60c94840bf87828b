/*
 * Text view used as a button that switches between an enabled look and a disabled look, each with
 * its own background and text color taken from XML or from defaults. usefulTag records whether
 * setUseful has ever run, so the first draw can apply the disabled look when no caller has set a
 * state yet.
 */
package com.zaldevex.housekeeperstock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldevex.housekeeperstock.R

class ConfirmButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    private var usefulTextColor = 0
    private var unUsefulTextColor = 0
    private var usefulBg: Drawable? = null
    private var unUsefulBg: Drawable? = null
    private var isUseful = false
    /**
     * -1 means no state has been applied yet; setUseful sets it to 0 and it never returns to -1.
     */
    private var usefulTag = -1

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ConfirmButton)
        usefulTextColor = array.getColor(
            R.styleable.ConfirmButton_useful_textColor,
            ContextCompat.getColor(context, R.color.white)
        )
        unUsefulTextColor = array.getColor(
            R.styleable.ConfirmButton_unuseful_textColor,
            ContextCompat.getColor(context, R.color.white)
        )
        usefulBg = array.getDrawable(R.styleable.ConfirmButton_useful_bg)
        unUsefulBg = array.getDrawable(R.styleable.ConfirmButton_unuseful_bg)
        array.recycle()
        if (null == usefulBg) {
            usefulBg = ContextCompat.getDrawable(context, R.drawable.housekeeperstock_corner_blue4)
        }
        if (null == unUsefulBg) {
            unUsefulBg =
                ContextCompat.getDrawable(context, R.drawable.housekeeperstock_corner_blue4_alpha50)
        }
    }

    fun setUseful(useful: Boolean) {
        // Skips only when the requested state is already shown, so the first call always applies,
        // even for the default false.
        if (isUseful == useful && usefulTag != -1) {
            return
        }
        usefulTag = 0
        isUseful = useful
        if (useful) {
            background = usefulBg
            setTextColor(usefulTextColor)
        } else {
            background = unUsefulBg
            setTextColor(unUsefulTextColor)
        }
        // A disabled button stops consuming clicks.
        isClickable = useful
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // On the first draw with no state set, this falls back to disabled and makes the parent
        // focusable and clickable.
        if (usefulTag == -1) {
            setUseful(false)
            (parent as ViewGroup).isFocusable = true
            (parent as ViewGroup).isClickable = true
        }
    }

}
