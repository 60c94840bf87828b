/*
 * Shows the first of a button list as a direct text button and puts the rest into a popup list
 * opened by a "more" view. setButtonList drives the layout: a null or empty list hides both views,
 * one item hides the "more" view, and two or more build a fresh PopupWindow from every item after
 * the first. showPopupWindow measures the popup and places it above this view, aligned to its
 * right edge. Clicks on the first button and on popup rows reach the same ButtonClickListener and
 * close the popup first.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 第一个按钮直接显示，其余按钮折叠在"更多"中
 */
class PopupButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Last list given to setButtonList; the first-button click reads item 0 from here at click
     * time.
     */
    private var mButtonList: List<ButtonItem>? = null

    private val mTvButtonFirst: TextView
    private val mFlMoreButtons: View
    /**
     * Gap of 10dp in pixels between the popup's bottom edge and this view's top.
     */
    private val mPadding: Int

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.housekeeper_hire_view_button, this, true)
        mTvButtonFirst = view.findViewById(R.id.tv_button_first)
        mFlMoreButtons = view.findViewById(R.id.fl_more_buttons)
        mPadding = DensityUtils.dip2px(context, 10f)
    }

    /**
     * Example: items A, B, C show A directly and build a popup holding B and C; items A alone hide
     * the "more" view; null or an empty list hides everything.
     */
    fun setButtonList(list: List<ButtonItem>?) {
        mButtonList = list
        if (mButtonList == null) {
            hideAll()
        } else {
            val size = mButtonList?.size ?: 0
            if (size > 0) {
                if (size == 1) {
                    // 只有一个按钮
                    mTvButtonFirst.visibility = View.VISIBLE
                    mFlMoreButtons.visibility = View.GONE
                } else {
                    // 多于1个按钮
                    mTvButtonFirst.visibility = View.VISIBLE
                    mFlMoreButtons.visibility = View.VISIBLE
                    // Items from index 1 onward go into the popup, so with two items it holds
                    // exactly one row.
                    initPopupWindow(mButtonList?.subList(1, size))
                    // Each call replaces the listener, so the "more" view always opens the popup
                    // from the newest list.
                    mFlMoreButtons.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            VdsAgent.onClick(this, view)
                            showPopupWindow()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
                }
                val firstButton = mButtonList?.get(0)
                mTvButtonFirst.setText(firstButton?.getText())
                mTvButtonFirst.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        VdsAgent.onClick(this, view)
                        // Reads item 0 when clicked, so it reflects whatever list is current then.
                        val button = mButtonList?.get(0)
                        mOnButtonClickListener?.onButtonClick(button)
                        // Closes the popup if it was open, so a first-button click never leaves it
                        // showing.
                        mButtonPopupWindow?.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            } else {
                hideAll()
            }
        }
    }

    /**
     * Stays null until a list of two or more items arrives, and until then showPopupWindow does
     * nothing.
     */
    private var mButtonPopupWindow: PopupWindow? = null

    /**
     * The content is inflated with no parent, so its size comes from the WRAP_CONTENT popup. A row
     * click dismisses the popup before forwarding the item to the outer listener.
     */
    fun initPopupWindow(buttons: List<ButtonItem>?) {
        val view = LayoutInflater.from(context).inflate(R.layout.housekeeper_hire_view_popup_buttons, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = ButtonsAdapter(buttons, object : PopButtonClickListener{
            override fun onPopButtonClick(item: ButtonItem?) {
                mButtonPopupWindow?.dismiss()
                mOnButtonClickListener?.onButtonClick(item)
            }
        })
        recyclerView.adapter = adapter
        mButtonPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mButtonPopupWindow?.isFocusable = true
        // Fully transparent background, together with focusable and outside-touchable, so a touch
        // outside the popup closes it.
        mButtonPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        mButtonPopupWindow?.setOutsideTouchable(true)
    }

    /**
     * 显示弹窗
     */
    fun showPopupWindow() {
        mButtonPopupWindow?.let { popupWindow ->
            popupWindow.contentView.measure(0, 0)
            val contentView = popupWindow.contentView
            val width = contentView.measuredWidth
            val height = contentView.measuredHeight
            // 当前控件在屏幕上的位置
            val loc = IntArray(2)
            getLocationOnScreen(loc)
            // Right-aligns the popup with this view. Example: view at x=100 with width 300 and
            // popup width 200 gives x=200, before the 4dp nudge.
            var x = loc[0] + getWidth() - width
            x += DensityUtils.dip2px(context, 4f)// 适当调整一下位置
            // Places the popup above the view. Example: view top 800, popup height 300 and a 30px
            // gap give y=470.
            val y = loc[1] - height - mPadding
            // NO_GRAVITY makes x and y absolute screen coordinates.
            mButtonPopupWindow?.showAtLocation(this, Gravity.NO_GRAVITY, x, y)
        }
    }

    /**
     * 按钮点击事件
     */
    private var mOnButtonClickListener: ButtonClickListener? = null

    fun setButtonClickListener(listener: ButtonClickListener?) {
        mOnButtonClickListener = listener
    }

    /**
     * Supplies the label for both the direct button and the popup rows; the same object is passed
     * back on click.
     */
    interface ButtonItem {
        fun getText(): String
        fun getKey(): String
    }

    /**
     * Internal hop so popup rows can dismiss the popup before the public listener runs.
     */
    private interface PopButtonClickListener {
        fun onPopButtonClick(item: ButtonItem?)
    }

    interface ButtonClickListener {
        fun onButtonClick(item: ButtonItem?)
    }

    /**
     * Binds the overflow items into popup rows, with a divider under every row but the last.
     */
    private class ButtonsAdapter(buttons: List<ButtonItem>?, listener: PopButtonClickListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val mButtons: List<ButtonItem>? = buttons
        private val mOnButtonClickListener: PopButtonClickListener? = listener

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.housekeeper_hire_view_popup_button_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val button = if (mButtons != null) {
                mButtons!![position]
            } else {
                null
            }
            (holder as ViewHolder).run {
                button?.let {
                    mTvButton.setText(button.getText())
                    mTvButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            VdsAgent.onClick(this, view)
                            mOnButtonClickListener?.onPopButtonClick(button)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
                }
                // Hides the bottom divider on the last row so the list doesn't end in a line.
                if (position == itemCount - 1) {
                    mVLineBottom.visibility = View.GONE
                } else {
                    mVLineBottom.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Returns zero for a null list, so onBindViewHolder is never called without items.
         */
        override fun getItemCount(): Int {
            return if (mButtons == null) {
                0
            } else {
                mButtons?.size ?: 0
            }
        }

    }

    /**
     * Caches the row's text and divider views so binding does not look them up again.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvButton: TextView
        val mVLineBottom: View
        init {
            mTvButton = itemView.findViewById(R.id.tv_button)
            mVLineBottom = itemView.findViewById(R.id.v_line_bottom)
        }
    }

    /**
     * Only hides the views; existing click listeners and any earlier popup are left as they are.
     */
    private fun hideAll() {
        mTvButtonFirst.visibility = View.GONE
        mFlMoreButtons.visibility = View.GONE
    }
}
