/*
 * Paints a filled circle centred in the view, with a radius of half the smaller side, in the
 * colour parsed from color on every draw.
 */
package com.gallera.management.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RoundView : View {
    /**
     * Must be a format Color.parseColor accepts, such as "#AARRGGBB", or drawing throws; setting
     * it does not invalidate, so a new colour shows only on the next redraw.
     */
    var color: String = "#FFCCCCCC"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onDraw(canvas: Canvas?) {
        val paint = Paint()
        paint.color = Color.parseColor(color)
        // Halves use integer division: a 201x120 view gives centre (100, 60) and radius min(100,
        // 60) = 60.
        canvas?.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            ((width / 2).coerceAtMost(height / 2)).toFloat(),
            paint
        )
    }
}
