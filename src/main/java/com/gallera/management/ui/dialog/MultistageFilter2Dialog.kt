/*
 * Presents a full-width, bottom-anchored picker for a two-level list of FirstTab entries, with a
 * horizontal row of breadcrumb labels above the list. setData stores the list and title and resets
 * all selection state; onCreate builds both adapters and loads the stored list if setData ran
 * first. Tapping a row at level 0 either descends into that row's secondTabList or finishes the
 * pick, while any tap at level 1 finishes it. Finishing dismisses the dialog and passes the chosen
 * types, the flag and the slash-joined path text to mOnItemClickListener.
 */
package com.gallera.management.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.FirstTab

class MultistageFilter2Dialog : Dialog {

    //是否是最后一级列表
    var level = 0

    private var mAdapter: BaseQuickAdapter<FirstTab, BaseViewHolder>? = null

    var mList: MutableList<FirstTab>? = null

    var mTitle = ""

    /**
     * Backs mTabsAdapter as the same list instance, so in-place edits appear after
     * notifyDataSetChanged; descending overwrites the last placeholder and appends a new one, e.g.
     * ["请选择"] becomes [name, "请选择"].
     */
    var mTaps: ArrayList<String> = arrayListOf("请选择")

    private lateinit var mRvTabs: RecyclerView

    private var mTabsAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    private lateinit var mIvClose: ImageView

    private lateinit var mTvTitle: TextView

    private lateinit var mRvList: RecyclerView

    /**
     * Every tapped row's tabType is appended, including a row that only descends; it is cleared
     * only in setData.
     */
    val mCodes: MutableList<String> = mutableListOf()

    /**
     * Built as "A/" when A is opened at level 0, then "A/B" when B is picked at level 1; a direct
     * leaf pick at level 0 gives just "A".
     */
    var mText = ""

    var mOnItemClickListener: OnItemClickListener2? = null


    var firstType = ""
    var secondTabFlag = ""

    var secondType = ""


    constructor(context: Context) : this(context, 0)
    /**
     * themeResId is ignored; both constructors always use R.style.DialogFragment.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.DialogFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_multifilter2)


        mIvClose = findViewById(R.id.iv_close)
        mIvClose.setOnClickListener {
            dismiss()
        }
        mTvTitle = findViewById(R.id.tv_title)
        mRvTabs = findViewById(R.id.rv_tabs)
        mRvList = findViewById(R.id.rv_list)

        mRvTabs.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mTabsAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_multifilter2_tab,
            mTaps
        ) {
            override fun convert(baseViewHolder: BaseViewHolder, strName: String) {
                baseViewHolder.setText(R.id.tv_tab, strName)

                if ("请选择" == strName) {
                    baseViewHolder.setTextColor(
                        R.id.tv_tab, ContextCompat.getColor(
                            context,
                            R.color.dmobile_dialog_content
                        )
                    )
                } else {
                    baseViewHolder.setTextColor(
                        R.id.tv_tab, ContextCompat.getColor(
                            context,
                            R.color.dmobile_dialog_ok
                        )
                    )
                }
                // Only the first tab hides iv_tab, so the icon appears before each later
                // breadcrumb as a separator.
                baseViewHolder. setGone(R.id.iv_tab,baseViewHolder.adapterPosition == 0)
            }
        }
        mRvTabs.adapter = mTabsAdapter

        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseQuickAdapter<FirstTab, BaseViewHolder>(
            R.layout.item_multifilter2_list,
            null
        ) {

            override fun convert(holder: BaseViewHolder, data: FirstTab) {
                val view = holder.getView<TextView>(R.id.text)

                // Rows that have a secondTabList show the iv_go arrow to mark them as expandable;
                // leaf rows hide it.
                if (data.secondTabList != null) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                    view.setTextColor(Color.parseColor("#db000000"))
                    holder.setGone(R.id.iv_go, false)
                    holder.setImageResource(R.id.iv_go, R.mipmap.sl_ic_org)
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                    view.setTextColor(Color.parseColor("#db000000"))
                    holder.setGone(R.id.iv_go, true)
                }

                holder.setText(R.id.text, data.tabName)
                holder.itemView.setOnClickListener {
                    // Recorded before branching, so both a descent and a final pick add a code.
                    mCodes.add(data.tabType)
                    when (level) {
                        0 -> {
                            if (data.secondTabList != null) {
                                // The nested entries replace the data of the same adapter, so this
                                // click handler then serves level 1 rows.
                                mAdapter!!.setNewInstance(data.secondTabList as MutableList<FirstTab>?)

                                mText += "${data.tabName}/"

                                mTaps[mTaps.size - 1] = data.tabName
                                mTaps.add("请选择")
                                mTabsAdapter!!.notifyDataSetChanged()
                                secondTabFlag = data.secondTabFlag
                                firstType = data.tabType
                                level++
                            } else {
                                // Unqualified, this resolves to the enclosing list adapter, so it
                                // refreshes the list rows, not the tab row.
                                notifyDataSetChanged()
                                dismiss()
                                mText += data.tabName
                                firstType = data.tabType
                                // For a leaf picked at level 0, secondTabFlag and secondType still
                                // hold whatever they had before, which is empty after setData.
                                mOnItemClickListener?.click(firstType, secondTabFlag, secondType, mText)
                            }
                        }

                        1 -> {
                            notifyDataSetChanged()
                            dismiss()
                            mText += data.tabName
                            secondType = data.tabType
                            mOnItemClickListener?.click(firstType, secondTabFlag, secondType, mText)
                        }
                    }

                }
            }
        }
        mRvList.adapter = mAdapter

        // Covers setData being called before the first show; when setData runs after creation, it
        // loads the list itself.
        if (null != mList) {
            mAdapter!!.setNewInstance(mList)
            mTvTitle.text = mTitle
        }
    }

    interface OnItemClickListener2 {
        fun click(
            firstType: String,
            secondTabFlag: String, secondType: String, text: String
        )
    }

    /**
     * The width and gravity are set after super.show() so they apply to the window that now
     * exists, giving a full-width sheet at the bottom.
     */
    override fun show() {
        super.show()
        val window = window
        if (null != window) {
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }

    /**
     * Before onCreate, the views and adapters do not exist yet, so only the stored fields change
     * and onCreate applies them; afterwards, the isInitialized branch updates the views directly.
     */
    fun setData(title: String, list: MutableList<FirstTab>) {
        mList = list
        mTitle = title
        mCodes.clear()
        mTaps.clear()
        mTaps.add("请选择")
        mTabsAdapter?.notifyDataSetChanged()
        level = 0
        mText = ""
        secondTabFlag = ""
        secondType = ""
        if (::mTvTitle.isInitialized) {
            mTvTitle.text = title
            mAdapter!!.setNewInstance(list)
        }
    }
}
