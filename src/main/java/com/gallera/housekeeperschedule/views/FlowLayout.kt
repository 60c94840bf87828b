package com.gallera.housekeeperschedule.views

import android.content.Context
import android.util.AttributeSet

/**
 * 日程按钮的流式布局: 与 commonlib 的 FlowLayout 相同地逐行排列子 View;
 * reverse 为 true 时每个子 View 在水平方向上镜像, 即从右向左排列.
 */
class FlowLayout(context: Context, attrs: AttributeSet?) : com.gallera.commonlib.ui.FlowLayout(context, attrs) {

    var reverse: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (reverse) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val newLeft = width - child.right
                child.layout(newLeft, child.top, newLeft + child.width, child.bottom)
            }
        }
    }
}
