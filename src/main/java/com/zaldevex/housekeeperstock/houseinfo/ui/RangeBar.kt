package com.zaldevex.housekeeperstock.houseinfo.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar of evenly spaced ticks with two thumbs. Dragging moves the thumb nearest the touch to the
 * nearest tick; the left thumb never passes the right one. The listener hears every index change.
 */
class RangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnRangeBarChangeListener {
        fun onIndexChangeListener(bar: RangeBar, leftThumbIndex: Int, rightThumbIndex: Int)
    }

    private var tickCount = 2
    private var leftIndex = 0
    private var rightIndex = 1
    private var listener: OnRangeBarChangeListener? = null
    private var draggingLeft: Boolean? = null
    private val thumbRadius = 10f * resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF961E")
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setTickCount(count: Int) {
        tickCount = if (count < 2) 2 else count
        leftIndex = 0
        rightIndex = tickCount - 1
        invalidate()
    }

    fun setOnRangeBarChangeListener(listener: OnRangeBarChangeListener?) {
        this.listener = listener
    }

    fun setThumbIndices(left: Int, right: Int) {
        val l = left.coerceIn(0, tickCount - 1)
        val r = right.coerceIn(0, tickCount - 1)
        leftIndex = minOf(l, r)
        rightIndex = maxOf(l, r)
        invalidate()
        listener?.onIndexChangeListener(this, leftIndex, rightIndex)
    }

    fun getLeftIndex(): Int = leftIndex

    fun getRightIndex(): Int = rightIndex

    private fun barLeft() = paddingLeft + thumbRadius

    private fun barRight() = width - paddingRight - thumbRadius

    private fun tickX(index: Int) = barLeft() + (barRight() - barLeft()) * index / (tickCount - 1)

    private fun nearestIndex(x: Float): Int {
        val span = barRight() - barLeft()
        if (span <= 0) return 0
        val index = Math.round((x - barLeft()) / span * (tickCount - 1))
        return index.coerceIn(0, tickCount - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(barLeft(), y, barRight(), y, barPaint)
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, rangePaint)
        canvas.drawCircle(tickX(leftIndex), y, thumbRadius, thumbPaint)
        canvas.drawCircle(tickX(rightIndex), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                draggingLeft = if (leftIndex == rightIndex) {
                    leftIndex == tickCount - 1 || (leftIndex != 0 && event.x < tickX(leftIndex))
                } else {
                    Math.abs(event.x - tickX(leftIndex)) <= Math.abs(event.x - tickX(rightIndex))
                }
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                draggingLeft = null
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val index = nearestIndex(x)
        val left = draggingLeft ?: return
        if (left) {
            val newLeft = minOf(index, rightIndex)
            if (newLeft == leftIndex) return
            leftIndex = newLeft
        } else {
            val newRight = maxOf(index, leftIndex)
            if (newRight == rightIndex) return
            rightIndex = newRight
        }
        invalidate()
        listener?.onIndexChangeListener(this, leftIndex, rightIndex)
    }
}
