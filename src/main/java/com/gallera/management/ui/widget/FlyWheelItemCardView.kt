/*
 * A card that inflates a layout of four text views into itself and fills them from one list item's
 * fields.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R
import com.gallera.management.model.FlyWheelModelSubListItem

class FlyWheelItemCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val mTvTop: ZOTextView
    private val mTvMiddle: ZOTextView
    private val mTvBottomLeft: ZOTextView
    private val mTvBottomRight: ZOTextView

    init {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById lookups below must run after this line.
        LayoutInflater.from(context).inflate(R.layout.ms_widget_flywheel_item_view, this)
        mTvTop = findViewById(R.id.tv_top)
        mTvMiddle = findViewById(R.id.tv_middle)
        mTvBottomLeft = findViewById(R.id.tv_bottom_left)
        mTvBottomRight = findViewById(R.id.tv_bottom_right)
    }

    /**
     * Each call overwrites all four texts, so a reused card shows only the latest item.
     */
    fun setData(data: FlyWheelModelSubListItem) {
        mTvTop.text = data.title
        mTvMiddle.text = data.content1
        mTvBottomLeft.text = data.text1
        mTvBottomRight.text = data.text2
    }
}
