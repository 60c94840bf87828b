/*
 * Shows a list of action buttons in an inflated RecyclerView and reports taps to a listener
 * supplied by the caller. Callers implement ButtonItem for each entry and ButtonClickListener to
 * receive the tapped item. Each setButtons call installs a fresh adapter built from the list it is
 * given.
 */
package com.gallera.housekeepersigned.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeepersigned.R

/**
 * 底部操作按钮view
 */
class BottomButtonsView : FrameLayout {
    private var mRvButton: RecyclerView? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.cs_view_bottom_buttons, this, true)
        this.mRvButton = findViewById(R.id.rv_buttons)
    }

    /**
     * Passes -1 as the height, which the adapter treats as keeping the item layout's own height.
     */
    fun setButtons(list: List<ButtonItem>?, listener: ButtonClickListener?) {
        setButtons(list, listener, -1)
    }
    fun setButtons(list: List<ButtonItem>?, listener: ButtonClickListener?, buttonHeight: Int) {
        // A null list is ignored rather than cleared, so the buttons shown before stay on screen.
        if (list != null && mRvButton != null) {
            mRvButton?.adapter = BottomButtonAdapter(list, listener, buttonHeight)
        }
    }

    private class BottomButtonAdapter(
        val mButtons: List<ButtonItem>,
        val mOnButtonClickListener: ButtonClickListener?,
        val mButtonHeight: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.cs_item_bottom_button, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh: ViewHolder = holder as ViewHolder
            val button: ButtonItem? = mButtons[position]
            vh.mTvButton.text = button?.getButtonName()
            // The listener receives the whole item, so callers tell buttons apart by
            // getButtonCode, not by position.
            vh.mTvButton.setOnClickListener { mOnButtonClickListener?.onButtonClick(button) }
            // The last position gets red text with a grey stroke and every other position gets the
            // orange style. With a single button, that button is the last one and gets the red
            // style. Both branches set colour and background because recycled holders keep the
            // styling of their previous position.
            if (position == itemCount - 1) {
                vh.mTvButton.setTextColor(Color.parseColor("#e03810"))
                vh.mTvButton.setBackgroundResource(R.drawable.cs_corners_stroke5_cccccc_white)
            } else {
                vh.mTvButton.setTextColor(ContextCompat.getColor(vh.itemView.context, R.color.cF77900))
                vh.mTvButton.setBackgroundResource(R.drawable.cs_corners_stroke5_f77900_white)
            }
            // The height is in pixels and is applied only when positive, so 0 or -1 leaves the
            // item layout's height.
            if (mButtonHeight > 0) vh.mTvButton.height = mButtonHeight
        }

        override fun getItemCount(): Int = mButtons.size

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val mTvButton: TextView = view.findViewById(R.id.tv_button)
        }
    }

    interface ButtonClickListener {
        fun onButtonClick(item: ButtonItem?)
    }

    interface ButtonItem {
        fun getButtonCode(): String?
        fun getButtonName(): String?
    }
}
