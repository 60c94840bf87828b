/*
 * Draws a thin gray line across the top edge of the view with a small V-shaped notch near its left
 * end. The path is built in onMeasure, because the last segment needs the measured width, and
 * onDraw then strokes it. The Paint and Path are created once in init, which every constructor
 * calls.
 */
package com.gallera.commonlib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zaldevex.commonlib.utils.AppContext

/**
 * 功能描述: 画中间为梯形其他线条的view
 */
class BrokenLineView : View {
    /**
     * Set up in init as a 0.5dp gray anti-aliased stroke and reused by every onDraw call.
     */
    private var mPaint: Paint? = null
    private var mPath: Path? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This runs after super.onMeasure so that measuredWidth holds the final width for the last
        // segment.
        mPath?.let {
            it.moveTo(0f, 0f)
            //梯形
            it.lineTo(dp2px(10f), 0f)
            // This is the tip of the notch, 5dp below the top edge and midway between the 10dp and
            // 20dp points.
            it.lineTo(dp2px(15f), dp2px(5f))
            it.lineTo(dp2px(20f), 0f)
            it.lineTo(measuredWidth.toFloat(), 0f)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.strokeWidth = dp2px(0.5f)
        mPaint!!.color = Color.GRAY
        mPath = Path()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(mPath, mPaint)
    }

    /**
     * The result is the dp value times the screen density, plus 0.5. For example, 10dp at density
     * 3 gives 30.5 pixels.
     */
    fun dp2px(dpValue: Float): Float {
        val scale = AppContext.application.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }
}
