/*
 * Shows a bottom dialog for picking a path through a tree of FlyWheelFilterModelItem levels, with
 * a horizontal row of tabs above a list of the current level's items. mTaps and mCodes hold the
 * shared state: each tab before the last names an item already picked, and the last tab is the
 * "请选择" placeholder holding the list now shown. Tapping an item with children adds a level.
 * Tapping a tab trims the levels back to that tab. Tapping a leaf builds the slash-joined path
 * text, completes the codes, closes the dialog and calls the listener. setData resets this state
 * and may be called before or after onCreate.
 */
package com.gallera.management.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.FlyWheelFilterModelItem
import com.gallera.management.model.MultistageDialogTabModel

/**
 * 多级筛选弹窗
 */
class MultistageFilterDialog : Dialog {

    /**
     * Applied to the title view in onCreate only when mList is set there.
     */
    var mTitle: String = ""
    private lateinit var mIvClose: ImageView
    private lateinit var mTvTitle: TextView
    var mList: MutableList<FlyWheelFilterModelItem>? = null
    private lateinit var mRvTabs: RecyclerView
    /**
     * Both the tab adapter and the item clicks edit this list directly, so the tab row shows its
     * changes after notifyDataSetChanged.
     */
    var mTaps = arrayListOf(MultistageDialogTabModel("请选择", 0))
    private var mTabsAdapter: BaseQuickAdapter<MultistageDialogTabModel, BaseViewHolder>? = null
    private var mAdapter: BaseQuickAdapter<FlyWheelFilterModelItem, BaseViewHolder>? = null
    private lateinit var mRvList: RecyclerView
    /**
     * Holds the itemType of each level picked so far, one per tab before the placeholder, plus the
     * leaf's type once a leaf is picked.
     */
    val mCodes: MutableList<String> = ArrayList()
    var mOnItemClickListener: OnItemClickListener2? = null
    var mText: String = ""

    constructor(context: Context) : this(context, 0)

    /**
     * Always applies R.style.CommonDialogStyle, whatever themeResId holds.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.CommonDialogStyle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_multistage_filter)

        mIvClose = findViewById(R.id.iv_close)
        mIvClose.setOnClickListener {
            dismiss()
        }
        mTvTitle = findViewById(R.id.tv_title)
        mRvTabs = findViewById(R.id.rv_tabs)
        mRvList = findViewById(R.id.rv_list)

        //tab list
        mRvTabs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mTabsAdapter = object : BaseQuickAdapter<MultistageDialogTabModel, BaseViewHolder>(
                R.layout.item_multistage_filter_tab,
                mTaps
        ) {
            override fun convert(
                    holder: BaseViewHolder,
                    item: MultistageDialogTabModel
            ) {
                holder.setText(R.id.tv_tab, item.text)
                // The placeholder tab is drawn in the highlight colour and the picked tabs in
                // grey.
                if ("请选择" == item.text) {
                    holder.setTextColor(R.id.tv_tab, ContextCompat.getColor(context, R.color.color_FF6A65))
                } else {
                    holder.setTextColor(R.id.tv_tab, ContextCompat.getColor(context, R.color.color_666666))
                }
                // Hides the arrow view on the first tab, so arrows appear only between tabs.
                holder.setGone(R.id.v_arrow, holder.layoutPosition == 0)
                holder.itemView.setOnClickListener {
                    // Tapping the placeholder does nothing, since its level is already shown.
                    if ("请选择" == item.text) {
                        return@setOnClickListener
                    }
                    // Tabs are removed until the tapped tab is the last one, and codes until the
                    // code count equals the tapped tab's position. Example: codes [a, b, c],
                    // tapping tab 0 leaves one tab and no codes.
                    while (holder.layoutPosition < mTaps.size - 1) {
                        mTaps.removeLast()
                    }
                    while (holder.layoutPosition < mCodes.size) {
                        mCodes.removeLast()
                    }
                    // The tapped tab becomes the placeholder again, and its stored list, which is
                    // the level it was picked from, is shown so a new choice can be made there.
                    mTaps[mTaps.size - 1].text = "请选择"
                    mAdapter!!.setNewInstance(mTaps[mTaps.size - 1].list)
                    notifyDataSetChanged()
                }
            }
        }
        mRvTabs.adapter = mTabsAdapter
        //list
        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseQuickAdapter<FlyWheelFilterModelItem, BaseViewHolder>(R.layout.item_multistage_filter_list) {
            override fun convert(holder: BaseViewHolder, item: FlyWheelFilterModelItem) {
                val tvName = holder.getView<TextView>(R.id.tv_text)
                // Row colours are set again on every bind because item views are recycled.
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                tvName.setTextColor(Color.parseColor("#db000000"))
                if (item.child != null) {
                    holder.setGone(R.id.iv_arrow_right, false)
                    holder.setImageResource(R.id.iv_arrow_right, R.drawable.icon_forward)
                } else {
                    holder.setGone(R.id.iv_arrow_right, true)
                }
                holder.setText(R.id.tv_text, item.itemName)
                holder.itemView.setOnClickListener {
                    // Clears the selected flag on every item of the current level, then marks only
                    // the tapped one.
                    for (item in data) {
                        item.selected = false
                    }
                    data[holder.layoutPosition].selected = true
                    // Descends one level. Example: tabs [请选择] and codes [], then tapping "A" with
                    // children gives tabs [A, 请选择(children)] and codes [A's type].
                    if (item.child != null) {
                        mAdapter!!.setNewInstance(item.child as MutableList<FlyWheelFilterModelItem>?)
                        mTaps[mTaps.size - 1].text = item.itemName
                        mTaps[mTaps.size - 1].position = holder.layoutPosition
                        mTaps.add(MultistageDialogTabModel("请选择", 0, item.child))
                        mCodes.add(item.itemType)
                        mTabsAdapter!!.notifyDataSetChanged()
                        return@setOnClickListener
                    }
                    // Leaf branch: refresh the rows, close the dialog, then build the result.
                    notifyDataSetChanged()
                    dismiss()
                    mText = ""
                    // Example: tabs [A, B, 请选择] and leaf C give "A/B/C".
                    for (tab in mTaps) {
                        if ("请选择" != tab.text) {
                            mText += tab.text + "/"
                        }
                    }
                    mText += item.itemName
                    // Normally mCodes is one shorter than mTaps, so the leaf type is appended: 3
                    // tabs and 2 codes give 3 codes. The sizes are already equal when an earlier
                    // leaf added its code and the dialog was opened again with no tab change, so
                    // the last code is replaced.
                    if (mTaps.size == mCodes.size) {
                        mCodes[mCodes.size - 1] = item.itemType
                    } else {
                        mCodes.add(item.itemType)
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.click(mCodes, mText)
                    }
                }
            }
        }
        mRvList.adapter = mAdapter
        // mList is set only through setData; without it the list stays empty and the title blank.
        if (mList != null) {
            mAdapter!!.setNewInstance(mList)
            mTvTitle.text = mTitle
        }
    }

    /**
     * Widens the window to full width and pins it to the bottom once it exists after super.show.
     */
    override fun show() {
        super.show()
        val window: Window? = window
        if (window != null) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            //设置弹窗位置
            window.attributes = attributes
        }
    }

    fun setData(title: String, list: MutableList<FlyWheelFilterModelItem>) {
        mList = list
        mTitle = title
        mCodes.clear()
        mTaps.clear()
        // The new placeholder keeps the root list, so trimming back to the first tab shows the
        // root level again.
        mTaps.add(MultistageDialogTabModel("请选择", 0, list))
        mText = ""
        // Views exist only after onCreate; before that the data is applied there
        if (::mTvTitle.isInitialized) {
            mTvTitle.text = title
            // mAdapter is assigned in onCreate together with mTvTitle, so it exists whenever this
            // branch runs.
            mAdapter!!.setNewInstance(list)
            mTabsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * codes is mCodes itself, which the dialog keeps changing on later taps and on setData.
     */
    interface OnItemClickListener2 {
        fun click(codes: List<String>, text: String)
    }

}
