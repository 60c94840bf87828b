/*
 * Shows either one button or a pair of buttons from a single inflated layout, switching between
 * them by toggling which container is visible. setButtons chooses the mode from the list size;
 * setSingleButton and setTwoButton can also be called directly. Each ButtonItem supplies a label,
 * and the shared listener receives the item that was tapped.
 */
package com.gallera.housekeepersigned.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.gallera.housekeepersigned.R

/**
 * 根据按钮数量在一按钮和两按钮之间切换
 */
class UnimportanceButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * All five views are looked up once in init. If the layout lacks any of the ids, the null
     * result fails when assigned to these non-null properties.
     */
    private val mLlSingleButton: View
    private val mTvSingleButton: TextView

    private val mLlTwoButton: View
    private val mTvTwoButtonFirst: TextView
    private val mTvTwoButtonSecond: TextView

    init {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        LayoutInflater.from(context).inflate(R.layout.signed_layout_two_and_single_buttons, this, true)

        mLlSingleButton = findViewById(R.id.ll_single_button)
        mTvSingleButton = findViewById(R.id.tv_single_button)

        mLlTwoButton = findViewById(R.id.ll_two_button)
        mTvTwoButtonFirst = findViewById(R.id.tv_two_button_first)
        mTvTwoButtonSecond = findViewById(R.id.tv_two_button_second)
    }

    /**
     * A null button changes nothing: the current visibility, text and click listener stay as they
     * were. The click target here is the whole container, not just the text.
     */
    fun setSingleButton(button: ButtonItem?, listener: ButtonClickListener) {
        button?.run {
            mLlSingleButton.visibility = View.VISIBLE
            mLlTwoButton.visibility = View.GONE

            mTvSingleButton.text = this.getButtonName()
            mLlSingleButton.setOnClickListener {
                listener.onButtonClick(this)
            }
        }
    }

    /**
     * Both items must be non-null; otherwise the view is left untouched. In two-button mode the
     * click listeners sit on the text views.
     */
    fun setTwoButton(first: ButtonItem?, second: ButtonItem?, listener: ButtonClickListener) {
        if (first != null && second != null) {
            mLlSingleButton.visibility = View.GONE
            mLlTwoButton.visibility = View.VISIBLE

            mTvTwoButtonFirst.text = first.getButtonName()
            mTvTwoButtonFirst.setOnClickListener {
                listener.onButtonClick(first)
            }

            mTvTwoButtonSecond.text = second.getButtonName()
            mTvTwoButtonSecond.setOnClickListener {
                listener.onButtonClick(second)
            }
        }
    }

    /**
     * For example, one item shows single mode and three items show only the first two. An empty or
     * null list leaves the view unchanged.
     */
    fun setButtons(list: List<ButtonItem>?, listener: ButtonClickListener) {
        list?.run {
            if (this.size == 1) {
                setSingleButton(this[0], listener)
            } else if (this.size >= 2) {
                setTwoButton(this[0], this[1], listener)
            }
        }
    }

    interface ButtonItem {
        fun getButtonCode(): String?
        fun getButtonName(): String?
    }

    /**
     * Receives the same ButtonItem instance that was set, so it can read that item's code or name.
     */
    interface ButtonClickListener {
        fun onButtonClick(button: ButtonItem?)
    }

}
