/*
 * Lays out child views left to right and starts a new row when the next child plus its horizontal
 * margins would pass the available width. setAdapter attaches a BaseFlowAdapter and rebuilds every
 * child from it, and the adapter's notifyDataSizeChanged triggers the same rebuild. onMeasure
 * works out each child's top-left corner into two parallel lists indexed like the children, and
 * onLayout only reads those lists, so layout relies on the measure pass before it.
 */
package com.gallera.housekeepermeeting.ui.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max

class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private val childPointXList = ArrayList<Int>()
    private val childPointYList = ArrayList<Int>()
    private lateinit var mAdapter: BaseFlowAdapter

    fun setAdapter(adapter: BaseFlowAdapter): FlowLayout {
        this.mAdapter = adapter
        // Until this assignment the adapter's lateinit listener is unset, so notifyDataSizeChanged
        // only works after setAdapter.
        adapter.updateViewListener = {
            updateView()
        }
        updateView()
        return this
    }

    private fun updateView() {
        // Every update discards all children and inflates them again from the adapter; no views
        // are reused.
        removeAllViews()
        for (i in 0 until mAdapter.getItemCount()) {
            addView(mAdapter.getView(this, i))
        }
        requestLayout()
    }


    /**
     * Children added without params get MarginLayoutParams, which the cast in onMeasure needs.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Cleared each pass so list index i always matches child i for onLayout.
        childPointXList.clear()
        childPointYList.clear()
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        //下面这个才是最终的宽高，而上面的可能是match_parent的哪个父元素的宽高
        var totalFlowWidth = 0
        var totalFlowHeight = 0

        var currentLineWidth = 0
        var currentLineMaxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            //得到它的宽高属性
            val lp = child.layoutParams as MarginLayoutParams
            // Each child may be as wide as this layout minus its own horizontal margins, and as
            // tall as it likes.
            child.measure(MeasureSpec.makeMeasureSpec(widthSize - lp.leftMargin - lp.rightMargin, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val childWidth = child.measuredWidth
            // Wraps only when strictly over: with widthSize 300 and 200 already used, a child 80
            // wide with margins 10 and 10 fills the row exactly and stays.
            if (childWidth + currentLineWidth + lp.leftMargin + lp.rightMargin > widthSize) {
                //超过了,要另起一行
                totalFlowHeight += currentLineMaxHeight
                currentLineWidth = 0
                currentLineMaxHeight = 0
            }
            // Stored positions include the child's leading and top margins, so onLayout can use
            // them directly.
            childPointXList.add(currentLineWidth + lp.leftMargin)
            childPointYList.add(totalFlowHeight + lp.topMargin)
            val childHeight = child.measuredHeight
            currentLineMaxHeight = max(currentLineMaxHeight, childHeight + lp.topMargin + lp.bottomMargin)
            currentLineWidth += childWidth + lp.leftMargin + lp.rightMargin
            totalFlowWidth = max(totalFlowWidth, currentLineWidth)

        }
        // The exact sizes, not the raw specs with their mode bits, are stored.
        val resultWidth = if (widthMode == MeasureSpec.EXACTLY) widthSize else totalFlowWidth
        // The last row's height is never added inside the loop, so it is added here.
        val resultHeight = if (heightMode == MeasureSpec.EXACTLY) heightSize else totalFlowHeight + currentLineMaxHeight

        setMeasuredDimension(resultWidth, resultHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Positions are relative to this layout's own origin; the l, t, r, b arguments are not
            // used.
            child.layout(childPointXList[i], childPointYList[i], childPointXList[i] + child.measuredWidth, childPointYList[i] + child.measuredHeight)
        }
    }
}
