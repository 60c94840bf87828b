/*
 * Draws the day numbers, festival labels and selection or range backgrounds for one cell of a
 * calendar grid onto a Canvas. Every public method takes a row x and a column y, sets colour (and
 * text size for text) on one of two shared paints, then draws inside the cell's box. That box is
 * column times itemRealWidth across and row times itemReadlHeight down, shifted by topOffset.
 * Because the paints are shared and changed on every call, each method sets its own colour first
 * and does not rely on an earlier call.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import com.zaldevex.biz_commonsrc.widget.calendar.owner.CalendarAttrOwner
import com.zaldevex.biz_commonsrc.widget.calendar.owner.PaintAttrOwner

class DrawableHelper(context: Context, paintAttr: PaintAttrOwner, helper: CalendarAttrOwner) {


    /**
     * Supplies the colours and text sizes read before each draw.
     */
    private var paintAttr: PaintAttrOwner
    /**
     * Supplies the cell geometry: itemRealWidth, itemReadlHeight, paddings, topOffset and
     * roundCorner.
     */
    private var helper: CalendarAttrOwner
    private var textPaint: TextPaint
    private var drawPaint: Paint

    fun drawUnSelectDayText(canvas: Canvas, text: String?, x: Int, y: Int) {
        textPaint.color = paintAttr.textUnEnableSelectColor
        textPaint.textSize = paintAttr.dateTextSize
        drawDayText(canvas, text, x, y)
    }

    /**
     * Measures the text with the paint's current size, so callers set textSize before calling it,
     * as drawDayText's callers do.
     */
    private fun getFontRect(str: String): Rect {
        val rect = Rect()
        textPaint?.getTextBounds(str, 0, str.length, rect)
        return rect
    }


    //在这些区域画文字，所有文字
    fun drawSelectDayText(canvas: Canvas, text: String?, x: Int, y: Int) {
        textPaint.color = paintAttr.selectTextColor
        textPaint.textSize = paintAttr.dateTextSize
        drawDayText(canvas, text, x, y)
    }


    fun drawNormalDayText(canvas: Canvas, text: String?, x: Int, y: Int) {
        textPaint.color = paintAttr.unSelectTextColor
        textPaint.textSize = paintAttr.dateTextSize
        drawDayText(canvas, text, x, y)
    }

    fun drawFestivalDayText(canvas: Canvas, text: String?, x: Int, y: Int) {
        textPaint.color = paintAttr.festivalDateColor
        textPaint.textSize = paintAttr.dateTextSize
        drawDayText(canvas, text, x, y)
    }

    // x is the row, y the column of the cell
    private fun drawDayText(canvas: Canvas, text: String?, x: Int, y: Int) {
        text?.let {
            val textRect = getFontRect(it)
            canvas.drawText(it,
                (helper.itemRealWidth * (y + 0.5)).toFloat(),
                (x + 0.5f) * helper.itemReadlHeight + (textRect.height() / 2) + helper.topOffset,
                textPaint)
        }
    }

    /**
     * A rounded box inset by the horizontal and vertical padding, so it stays inside the cell.
     */
    fun drawSelectBackGround(canvas: Canvas, x: Int, y: Int) {
        drawPaint.color = paintAttr.selectDateColor
        canvas.drawRoundRect(RectF((y * helper.itemRealWidth + helper.itemHorizontalPadding),
            (x * helper.itemReadlHeight + helper.itemVerticalPadding + helper.topOffset),
            ((y + 1) * helper.itemRealWidth - helper.itemHorizontalPadding),
            ((x + 1) * helper.itemReadlHeight - helper.itemVerticalPadding + helper.topOffset)),
            1f * helper.roundCorner,
            1f * helper.roundCorner,
            drawPaint)
    }

    /**
     * Unlike drawSelectBackGround, the sides are pushed out by the horizontal padding instead of
     * pulled in. This lets the box meet neighbouring range backgrounds.
     */
    fun drawSelectDateNodeBackGround(canvas: Canvas, x: Int, y: Int) {
        drawPaint.color = paintAttr.selectDateColor
        canvas.drawRoundRect(RectF((y * helper.itemRealWidth - helper.itemHorizontalPadding),
            (x * helper.itemReadlHeight + helper.itemVerticalPadding + helper.topOffset),
            ((y + 1) * helper.itemRealWidth + helper.itemHorizontalPadding),
            ((x + 1) * helper.itemReadlHeight - helper.itemVerticalPadding + helper.topOffset)),
            1f * helper.roundCorner,
            1f * helper.roundCorner,
            drawPaint)
    }

    /**
     * A square box widened by the horizontal padding on both sides, so consecutive range cells
     * join into one band. The bounds are truncated to Int.
     */
    open fun drawRangeBackGround(canvas: Canvas, x: Int, y: Int) {
        drawPaint.color = paintAttr.rangeDateColor
        canvas.drawRect(Rect((y * helper.itemRealWidth - helper.itemHorizontalPadding).toInt(),
            (x * helper.itemReadlHeight + helper.itemVerticalPadding + helper.topOffset).toInt(),
            ((y + 1) * helper.itemRealWidth + helper.itemHorizontalPadding).toInt(),
            ((x + 1) * helper.itemReadlHeight - helper.itemVerticalPadding + helper.topOffset).toInt()),
            drawPaint)
    }

    /**
     * Draws a shape rounded on the left and square on the right. The square right half starts
     * roundCorner before the centre and covers the rounded left box's right corners. Example:
     * width 100, corner 10, column 2 gives a square from 240 to 300 plus padding and a rounded box
     * from 200 to 250.
     */
    open fun drawLeftRangeBackGround(canvas: Canvas, x: Int, y: Int) {
        drawPaint.color = paintAttr.rangeDateColor
        drawHalfRightRect(canvas, x, y)
        canvas.drawRoundRect(RectF((y * helper.itemRealWidth),
            (x * helper.itemReadlHeight + helper.itemVerticalPadding + helper.topOffset),
            ((y + 0.5f) * helper.itemRealWidth),
            ((x + 1) * helper.itemReadlHeight - helper.itemVerticalPadding + helper.topOffset)),
            1f * helper.roundCorner,
            1f * helper.roundCorner,
            drawPaint)
    }

    /**
     * The mirror of drawLeftRangeBackGround: the square left half ends roundCorner past the centre
     * and hides the rounded half's left corners.
     */
    open fun drawRightRangeBackGround(canvas: Canvas, x: Int, y: Int) {
        drawPaint.color = paintAttr.rangeDateColor
        drawHalfLeftRect(canvas, x, y)
        canvas.drawRoundRect(RectF(((y + 0.5f) * helper.itemRealWidth),
            (x * helper.itemReadlHeight + helper.itemVerticalPadding + helper.topOffset),
            ((y + 1) * helper.itemRealWidth),
            ((x + 1) * helper.itemReadlHeight - helper.itemVerticalPadding + helper.topOffset)),
            1f * helper.roundCorner,
            1f * helper.roundCorner,
            drawPaint)
    }


    /**
     * Runs from the cell's left edge minus padding to roundCorner past the centre, truncated to
     * Int.
     */
    fun drawHalfLeftRect(canvas: Canvas, x: Int, y: Int) {
        drawPaint.color = paintAttr.rangeDateColor
        canvas.drawRect(
            Rect(
                ((y * helper.itemRealWidth - helper.itemHorizontalPadding)).toInt(),
                ((x * helper.itemReadlHeight + helper.itemVerticalPadding + helper.topOffset)).toInt(),
                ((y + 0.5f) * helper.itemRealWidth).toInt() + helper.roundCorner,
                ((x + 1) * helper.itemReadlHeight - helper.itemVerticalPadding + helper.topOffset).toInt()
            ),
            drawPaint
        )
    }

    /**
     * Runs from roundCorner before the centre to the right edge plus padding.
     */
    fun drawHalfRightRect(canvas: Canvas, x: Int, y: Int) {
        drawPaint.color = paintAttr.rangeDateColor
        canvas.drawRect(
            Rect(
                ((y + 0.5f) * helper.itemRealWidth).toInt() - helper.roundCorner,
                ((x * helper.itemReadlHeight + helper.itemVerticalPadding + helper.topOffset)).toInt(),
                ((y + 1) * helper.itemRealWidth + helper.itemHorizontalPadding).toInt(),
                ((x + 1) * helper.itemReadlHeight - helper.itemVerticalPadding + helper.topOffset).toInt()
            ),
            drawPaint
        )
    }

    fun drawFestivalText(canvas: Canvas, text: String, x: Int, y: Int) {
        textPaint.color = paintAttr.festivalDateColor
        textPaint.textSize = paintAttr.festivalTextSize
        drawText(canvas, text, x, y)
    }

    fun drawSelectFestivalText(canvas: Canvas, text: String?, x: Int, y: Int) {
        textPaint.color = paintAttr.selectTextColor
        textPaint.textSize = paintAttr.festivalTextSize
        drawText(canvas, text, x, y)
    }

    /**
     * The festival baseline is fixed at 0.29 of the cell height below the row's top. With height
     * 100, row 0 and topOffset 0, the baseline is at y = 29, above the day number's centred
     * baseline. Null text draws nothing.
     */
    private fun drawText(canvas: Canvas, text: String?, x: Int, y: Int) {
        text?.let {
            val dateY: Float = ((x + 0.29f) * helper.itemReadlHeight + helper.topOffset)
            val dateX: Float = (helper.itemRealWidth * (y + 0.5f))
            canvas.drawText(it, dateX, dateY, textPaint)
        }
    }


    init {
        // Centre alignment makes the x passed to drawText the horizontal middle of the cell rather
        // than the text's left edge.
        textPaint = TextPaint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        drawPaint = Paint().apply {
            this.style = Paint.Style.FILL
            this.isAntiAlias = true
        }

        this.paintAttr = paintAttr
        this.helper = helper
    }


}
