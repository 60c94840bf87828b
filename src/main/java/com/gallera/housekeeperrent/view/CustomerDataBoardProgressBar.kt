/*
 * Draws a horizontal progress bar in three layers: a full-width bottom track, a center bar and a
 * top bar drawn over it, with percentage labels below. Ratios and sizes come from styled
 * attributes in init, and setTopProgressValue replaces them later. onMeasure sizes the height from
 * the bar, the text margin and the text height. onDraw draws the bars, then calls drawableText to
 * place the two percentage labels. drawableText also sets the isDrawStartValue and isDrawEndValue
 * flags, which onDraw reads right after to decide whether the start and end labels fit.
 */
package com.gallera.housekeeperrent.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.gallera.housekeeperrent.R
import java.text.DecimalFormat

/**
 * 管管客源看板的 progress bar
 */
class CustomerDataBoardProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 上面的进度条的颜色
    private var mTopProgressPaint: Paint

    // 中间的进度条颜色
    private lateinit var mCenterProgressPaint: Paint

    // 下面的总的进度条颜色
    private lateinit var mBottomProgressPaint: Paint
    private lateinit var mTextPaint: Paint

    // 高
    var mHeight: Int = 0

    // 宽
    var mWidth: Int = 0

    /**
     * Pixel size from the text_size attribute; the 12 default is used as raw pixels, not scaled.
     */
    var mTextSize = 12F

    /**
     * Written by drawableText during each draw and read later in the same onDraw pass, so the
     * values left over from the previous frame are never used.
     */
    private var isDrawStartValue = true
    private var isDrawEndValue = true

    // 从0开始
    private var mStartText = "0"

    // 默认以100%
    private var mEndText = "\u76ee\u6807"

    // progress bar 样式
    private var mTopProgress = 0F // 上面的进度条的比例
    /**
     * Ratios in the range 0 to 1; setTopProgressValue clamps to this range, but attribute values
     * are taken as given.
     */
    private var mCenterProgress = 0F // 中间的进度条的比例
    /**
     * Also the stroke width of all three bar paints, so it sets the bar thickness.
     */
    private var mProgressBarHeight = 0F // progress bar 高度
    private var mTextMarginTop = 0F // text 距离 progress bar 的距离

    //进度条上面的文字和中间的文字
    private var mTopText = ""
    private var mCenterText = ""

    /**
     * The getDimension defaults 6 and 8 are returned as pixels, so without attributes the bar is
     * 6px thick.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Housekeeperrent_CustomerDataBoardProgressBar, defStyleAttr, 0)

        mTopProgress = typedArray.getFloat(R.styleable.Housekeeperrent_CustomerDataBoardProgressBar_housekeeperrent_topProgressBar, 0.3F)
        mCenterProgress = typedArray.getFloat(R.styleable.Housekeeperrent_CustomerDataBoardProgressBar_housekeeperrent_centerProgressBar, 0.6F)

        mProgressBarHeight = typedArray.getDimension(R.styleable.Housekeeperrent_CustomerDataBoardProgressBar_housekeeperrent_progress_bar_height, 6F)
        mTextMarginTop = typedArray.getDimension(R.styleable.Housekeeperrent_CustomerDataBoardProgressBar_housekeeperrent_textMarginTop, 8F)
        mTextSize = typedArray.getDimension(R.styleable.Housekeeperrent_CustomerDataBoardProgressBar_housekeeperrent_text_size, 12f)

        typedArray.recycle()
    }

    init {
        initAttrs(context, attrs, defStyleAttr)

        // Labels come from the ratio times 100, e.g. the 0.3 default gives "30%".
        mTopText = formatNum(mTopProgress * 100)
        mCenterText = formatNum(mCenterProgress * 100)

        // All bar paints use the bar height as stroke width with round caps, so each drawn line
        // extends by half the height past its endpoints.
        mTopProgressPaint = Paint().apply {
            color = Color.parseColor("#E03810")
            style = Paint.Style.FILL
            strokeWidth = mProgressBarHeight
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        mCenterProgressPaint = Paint().apply {
            color = Color.parseColor("#F9D7CF")
            style = Paint.Style.FILL
            strokeWidth = mProgressBarHeight
            strokeCap = Paint.Cap.ROUND
        }

        mBottomProgressPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.housekeeperrent_FF0BB5AC)
            style = Paint.Style.FILL
            strokeWidth = mProgressBarHeight
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        mTextPaint = Paint().apply {
            textSize = mTextSize
            color = ContextCompat.getColor(context, R.color.housekeeperrent_FF666666)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Example: bar 6 + margin 8 + text bounds height 9 = 23, then toInt; 2dp at density 2
        // gives 4.5, truncated to 4, for a total of 27. Width is taken from the spec whatever its
        // mode.
        mHeight = (mProgressBarHeight + mTextMarginTop + getTextHeight(mTopText)).toInt() + dip2px(context, 2f).toInt()// 加上2dp
        setMeasuredDimension(mWidth, mHeight)
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Ends are inset by d because round caps add d on each side; a line from d to mWidth - d
        // covers exactly 0 to mWidth.
        val d = mProgressBarHeight / 2 // 线条的宽高的一半
        canvas?.run {

            // Drawn first so the center and top bars paint over it.
            drawLine(d, d, mWidth - d, d, mBottomProgressPaint) // 画底部总的进度条

            // 画中间的进度条
            val bottomW = mWidth - d * 2

            // Example: width 300, d 3, ratio 0.6 gives 177; the clamp keeps the cap inside the
            // right edge when the ratio reaches 1.
            var centerW = mWidth * mCenterProgress - d
            if (centerW >= mWidth - d) {
                centerW = mWidth - d
            }

            Log.e(CustomerDataBoardProgressBar::class.java.simpleName, "mCenterProgress ===> $mCenterProgress  " +
                    "bottomW ===> $bottomW   centerW ====> $centerW")

            // A zero ratio is skipped; otherwise a line ending at -d would still leave a round cap
            // at the left edge.
            if (mCenterProgress != 0F) {
                drawLine(d, d, centerW, d, mCenterProgressPaint)
            }

            // 画上面的进度条,并且进行限制长度
            var topW = mWidth * mTopProgress - d
            if (topW >= mWidth - d) {
                topW = mWidth - d
            }

            if (mTopProgress != 0F) {
                drawLine(d, d, topW.toFloat(), d, mTopProgressPaint) // 画上面的进度条
            }

            // Offset from the top of the text line to the baseline, so the text sits below the bar
            // plus margin.
            val dy = Math.abs(mTextPaint.fontMetrics.ascent) - mTextPaint.fontMetrics.descent

            val textY = mProgressBarHeight + mTextMarginTop + dy

            if (mTopProgress != 0F || mCenterProgress != 0F) {
                drawableText(this, textY)
            }

            // With both ratios 0 no percentage labels exist, so the start and end labels are
            // always drawn and the flags are ignored.
            if (mTopProgress == 0F && mCenterProgress == 0F) {
                drawText(mStartText, 0F, textY, mTextPaint)

                val endTextW = mWidth - getTextWidth(mEndText) - mProgressBarHeight / 2
                drawText(mEndText, endTextW, textY, mTextPaint)
                return
            }

            // These flags were just set by drawableText above.
            if(isDrawStartValue) {
                drawText(mStartText, 0F, textY, mTextPaint)
            }
            if(isDrawEndValue) {
                val endTextW = mWidth - getTextWidth(mEndText) - mProgressBarHeight / 2
                drawText(mEndText, endTextW, textY, mTextPaint)
            }
        }
    }


    private fun drawableText(canvas: Canvas, startTextY: Float) {
        val startTextWidth = getTextWidth(mStartText)
        val endTextWidth = getTextWidth(mEndText)
        val topTextWidth = getTextWidth(mTopText)
        val centerTextWidth = getTextWidth(mCenterText)

        // The top label is right-aligned to the end of the top bar, e.g. width 300, ratio 0.3,
        // label 20 wide gives x 70; negative values are clamped to 0.
        var topTextX = (mWidth * mTopProgress) - topTextWidth
        // The center label starts where the center bar ends and is clamped so it ends at the right
        // edge.
        var centerTextX = (mWidth * mCenterProgress)

        if (topTextX <= 0) {
            topTextX = 0F
        }

        val endTextW = mWidth - centerTextWidth

        if (centerTextX >= endTextW) {
            centerTextX = endTextW.toFloat()
        }

        // The top label is pinned left and the center label would overlap it, so the center label
        // moves just past the top label.
        if (topTextX == 0F && centerTextX <= topTextWidth) {
            // 两个都在左边
            centerTextX = topTextWidth.toFloat()
        }

        // Both labels are at the right edge, so the top label is moved to sit just left of the
        // center label.
        if (centerTextX == endTextW.toFloat() && (mTopProgress * mWidth) >= endTextW) {
            // 终点的位置重叠了
            topTextX = (mWidth - topTextWidth - centerTextWidth).toFloat()
        }

        // Hides the start label when the top label begins within its width plus half the bar
        // height; it stays shown when the top ratio is 0.
        isDrawStartValue = topTextX >= startTextWidth + mProgressBarHeight / 2 || mTopProgress == 0F
        // Hides the end label when the center label reaches into the space the end label would
        // need.
        isDrawEndValue = centerTextX < mWidth - endTextWidth - centerTextWidth

        if (mTopProgress != 0F) {
            canvas.drawText(mTopText, topTextX, startTextY, mTextPaint)
        }

        if (mCenterProgress != 0F) {
            canvas.drawText(mCenterText, centerTextX, startTextY, mTextPaint)
        }
    }


    /**
     * Labels are formatted from the unclamped input, so 1.5 shows "150%" while the bar stays full
     * width and -0.2 shows "-20%" with no bar.
     */
    fun setTopProgressValue(topProgress: Float, centerProgress: Float) {
        mTopText = formatNum(topProgress * 100)
        mCenterText = formatNum(centerProgress * 100)

        if(topProgress >= 1F) {
            mTopProgress = 1F
        } else if(topProgress <= 0F) {
            mTopProgress = 0F
        } else {
            mTopProgress = topProgress
        }

        if(centerProgress >= 1F) {
            mCenterProgress = 1F
        } else if(centerProgress <= 0F) {
            mCenterProgress = 0F
        } else {
            mCenterProgress = centerProgress
        }


        // Only a redraw is requested, so onMeasure does not run again for the new label text.
        invalidate()
    }

    /**
     * Uses the text's ink bounds, not its advance width; empty text measures 0.
     */
    private fun getTextWidth(text: String): Int {
        if (TextUtils.isEmpty(text)) {
            return 0
        }
        val bounds = Rect()
        mTextPaint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    private fun getTextHeight(text: String): Int {
        if (TextUtils.isEmpty(text)) {
            return 0
        }
        val bounds = Rect()
        mTextPaint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height()
    }

    /**
     * The +0.5 rounds once a caller truncates the result, e.g. 2dp at density 2.75 gives 5.5 + 0.5
     * = 6.
     */
    private fun dip2px(context: Context, dpValue: Float): Float {
        val scale: Float = context.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }

    private fun sp2px(context: Context, spValue: Float): Float {
        val scale: Float = context.resources.displayMetrics.scaledDensity
        return spValue * scale + 0.5f
    }

    /**
     * The pattern keeps at most one decimal, e.g. 33.33 gives "33.3%" and 30.000002 gives "30%".
     */
    private fun formatNum(rate: Float): String {
        val df = DecimalFormat("0.#")
        return "${df.format(rate)}%"
    }


}
