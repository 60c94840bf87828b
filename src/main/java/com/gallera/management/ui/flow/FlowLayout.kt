/*
 * Lays out adapter-supplied child views left to right and wraps to a new row when the next child
 * plus its margins would exceed the width. setAdapter must be called first, since it adds the
 * children and registers the refresh callback. onMeasure stores each child's top-left point in two
 * parallel lists and decides how many children fit within maxLines. onLayout then places only
 * those children at the stored points, using their measured sizes.
 */
package com.gallera.management.ui.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min

class FlowLayout : ViewGroup {
    private lateinit var mAdapter: BaseFlowAdapter
    /**
     * Left offsets by child index, paired with childPointYList; filled in onMeasure and read in
     * onLayout, one entry per child that fits.
     */
    private val childPointXList = arrayListOf<Int>()
    private val childPointYList = arrayListOf<Int>()
    /**
     * Rows beyond this count are folded away; the default shows every row.
     */
    var maxLines: Int = Int.MAX_VALUE
    /**
     * Result of the last measure pass, not an input: true when maxLines cut children off.
     */
    var hasFold = false
    /**
     * Index of the first hidden child after a fold, or Int.MAX_VALUE when nothing is hidden;
     * onLayout lays out min(showNum, childCount) children.
     */
    var showNum: Int = Int.MAX_VALUE

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Returns this so calls can be chained; later notifyDataSizeChanged calls on the adapter
     * rebuild the children.
     */
    fun setAdapter(adapter: BaseFlowAdapter): FlowLayout {
        mAdapter = adapter
        mAdapter.updateViewListener = {
            updateView()
        }
        updateView()
        return this
    }

    /**
     * Drops every child and asks the adapter for a fresh view at each position, so no view is kept
     * across refreshes.
     */
    private fun updateView() {
        removeAllViews()
        for (position in 0 until mAdapter.itemCount) {
            addView(mAdapter.getView(this, position))
        }
        requestLayout()
    }

    /**
     * onMeasure casts each child's params to MarginLayoutParams, so both the default and the XML
     * params are of that type.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        childPointXList.clear()
        childPointYList.clear()
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // 父容器设置的值
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // 临时成员变量，每行的宽度和高度
        var lineWidth = 0
        var lineHeight = 0

        // 记录最终一行多高，多宽
        var realHeight = 0
        var realWidth = 0

        // 行数
        var lineCount = 1

        hasFold = false
        showNum = Int.MAX_VALUE // 默认显示全部
        // 开始循环测量孩子们的宽高
        for (index in 0 until childCount) {
            val childView = getChildAt(index)

            // 当前child的Margin的值
            val layoutParams = childView.layoutParams as MarginLayoutParams

            // 子View最多可用的宽高
            val childWidthMeasureSpec =
                MeasureSpec.makeMeasureSpec(
                    width - layoutParams.leftMargin - layoutParams.rightMargin,
                    MeasureSpec.AT_MOST
                )
            // Each child is bounded by the height left below the rows placed so far, clamped to
            // zero once the rows fill the height.
            val childHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(
                    max(0, height - realHeight - layoutParams.topMargin - layoutParams.bottomMargin),
                    if (heightMode == MeasureSpec.UNSPECIFIED) MeasureSpec.UNSPECIFIED else MeasureSpec.AT_MOST
                )

            // 测量孩子
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            // 换行时候
            // 本身 + 左右边距，如果宽度越界
            if (childView.measuredWidth + lineWidth + layoutParams.leftMargin + layoutParams.rightMargin > width) {
                // 换行
                lineWidth = 0

                // Example: width 300 and children 120 wide including margins; the third child
                // gives 360 > 300, so it starts row 2 at x = leftMargin.
                realHeight += lineHeight
                lineHeight = 0
                lineCount++
            }
            // 超过最大行数则折叠，后面的孩子不再显示
            if (lineCount > maxLines) {
                // With maxLines 1 in that example, the third child gives lineCount 2, so showNum
                // becomes 2 and the remaining children are not measured.
                hasFold = true
                showNum = index
                break
            } else {
                // 为每一个孩子确定好位置，将left top保存到集合中
                childPointXList.add(lineWidth + layoutParams.leftMargin)
                childPointYList.add(realHeight + layoutParams.topMargin)
                // 记录当前行的高度
                lineHeight =
                    max(lineHeight, childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin)
                // 记录当前行的宽度
                lineWidth += childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
                // 或者可以重新判断宽度最大值也可以得出最大的宽度
                realWidth = max(realWidth, lineWidth)
            }
        }

        // 将最终的宽度和高度进行保存
        realHeight += lineHeight
        // Outside EXACTLY, the size is the widest row and the summed row heights, including the
        // last row added just above.
        val finalWidth = if (mode == MeasureSpec.EXACTLY) width else realWidth
        val finalHeight = if (heightMode == MeasureSpec.EXACTLY) height else realHeight
        setMeasuredDimension(finalWidth, finalHeight)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 布局的过程 比如 0~4
        val viewSize = min(showNum, childCount)
        // Children past showNum stay attached but are not positioned here.
        for (index in 0 until viewSize) {
            val childView = getChildAt(index)
            val left = childPointXList[index]
            val top = childPointYList[index]

            // 注意一下，以子View测量的宽高来布局
            val right = left + childView.measuredWidth
            val bottom = top + childView.measuredHeight
            
            childView.layout(left, top, right, bottom)
        }
    }
}
