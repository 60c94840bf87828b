/*
 * A bottom-sheet dialog that lets the user drill through a tree of CycleTimeTabListBean items and
 * reports the chosen path. The dialog keeps three pieces of state: a breadcrumb list of tab labels
 * (mTaps), the list of tabType codes picked so far (mCodes), and a slash-joined label string
 * (mText). Tapping a row with a child list replaces the rows with that list and extends the
 * breadcrumb. Tapping a row with no children dismisses the dialog and passes the codes and text to
 * mOnItemClickListener. setData resets all three pieces of state for a new tree.
 */
package com.gallera.management.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.model.ManagementAnalyseTable2.CycleTimeTabListBean

class MultistageFilter1Dialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, R.style.dialog) {
    private lateinit var mIvClose: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mRvTabs: RecyclerView
    private lateinit var mRvList: RecyclerView
    private var mAdapter: BaseQuickAdapter<CycleTimeTabListBean, BaseViewHolder>? = null
    /**
     * Receives the full code path and label once a row without children is tapped. It is not
     * called for rows that only open a deeper level.
     */
    var mOnItemClickListener: OnFilterSelectListener? = null
    var mTitle: String = ""
    var mList: MutableList<CycleTimeTabListBean>? = null
    /**
     * This list is the tabs adapter's own data list, so changes made here show after
     * notifyDataSetChanged. The last entry is always the placeholder label for the level currently
     * shown.
     */
    var mTaps: ArrayList<String> = arrayListOf("请选择")
    private var mTabsAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Holds one tabType per tapped row, in tap order, from the top level down to the leaf.
     */
    val mCodes: MutableList<String> = ArrayList()
    var mText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_multistage_filter1)
        mIvClose = findViewById(R.id.iv_close)
        mIvClose.setOnClickListener {
            dismiss()
        }
        mTvTitle = findViewById(R.id.tv_title)
        mRvTabs = findViewById(R.id.rv_tabs)
        mRvList = findViewById(R.id.rv_list)

        mRvTabs.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The tabs only display the breadcrumb and have no click handling, so the user cannot jump
        // back to an earlier level.
        mTabsAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multistage_tabs, mTaps) {
            override fun convert(baseViewHolder: BaseViewHolder, strName: String) {
                baseViewHolder.setText(R.id.tvTab, strName)
                if ("请选择" == strName) {
                    baseViewHolder.setTextColor(R.id.tvTab, ContextCompat.getColor(context, R.color.fillC_1a222c))
                } else {
                    baseViewHolder.setTextColor(R.id.tvTab, ContextCompat.getColor(context, R.color.text_0066FF))
                }
                // Hides the arrow on the first tab only, so each later tab shows an arrow as a
                // separator from the tab before it.
                baseViewHolder.setGone(R.id.ivArrow, baseViewHolder.adapterPosition == 0)
            }
        }
        mRvTabs.adapter = mTabsAdapter

        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseQuickAdapter<CycleTimeTabListBean, BaseViewHolder>(R.layout.item_multistage_filter1, null) {
            override fun convert(holder: BaseViewHolder, data: CycleTimeTabListBean) {
                val tvTitle = holder.getView<TextView>(R.id.tvItemTitle)
                // Rows are recycled, so the background, icon and text colour are reset on every
                // bind before the data-dependent state is applied.
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                holder.setGone(R.id.ivItemStatus, true)
                tvTitle.setTextColor(Color.parseColor("#db000000"))
                // The arrow icon appears only on rows that have at least one child list, marking
                // them as levels that open further.
                if (data.caseTypeTabList == null && data.resblockTypeTabList == null) {
                    holder.setGone(R.id.ivItemStatus, true)
                } else {
                    holder.setGone(R.id.ivItemStatus, false)
                    holder.setImageResource(R.id.ivItemStatus, R.mipmap.management_right)
                }
                holder.setText(R.id.tvItemTitle, data.tabName)
                holder.itemView.setOnClickListener {
                    // The code is added before the branch, so it is recorded for rows that drill
                    // down as well as for the final leaf.
                    mCodes.add(data.tabType)
                    when {
                        // When both child lists are present, caseTypeTabList wins and
                        // resblockTypeTabList is ignored.
                        data.caseTypeTabList != null -> {
                            mAdapter!!.setNewInstance(data.caseTypeTabList)
                            mText = mText + data.tabName + "/"
                            // Replaces the placeholder with the tapped name, then adds a new
                            // placeholder. For example, ["请选择"] becomes ["A", "请选择"], and mText
                            // becomes "A/".
                            mTaps[mTaps.size - 1] = data.tabName
                            mTaps.add("请选择")
                            mTabsAdapter!!.notifyDataSetChanged()
                        }
                        data.resblockTypeTabList != null -> {
                            mAdapter!!.setNewInstance(data.resblockTypeTabList)
                            mText = mText + data.tabName + "/"
                            mTaps[mTaps.size - 1] = data.tabName
                            mTaps.add("请选择")
                            mTabsAdapter!!.notifyDataSetChanged()
                        }
                        else -> {
                            // Leaf item: close and report the selected path
                            notifyDataSetChanged()
                            // The leaf name is appended without a trailing slash. After "A/",
                            // tapping leaf "B" reports text "A/B" with codes [typeA, typeB].
                            dismiss()
                            mText = mText + data.tabName
                            mOnItemClickListener?.click(mCodes, mText)
                        }
                    }
                }
            }
        }
        mRvList.adapter = mAdapter

        // Lets a caller fill mList and mTitle before the first show; onCreate then loads them
        // here.
        if (mList != null) {
            mAdapter!!.setNewInstance(mList)
            mTvTitle.text = mTitle
        }
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            // Stretches the window to full width and anchors it to the bottom. This is done after
            // super.show() because the window attributes are applied here, after the dialog is
            // shown.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }

    /**
     * Must only be called after onCreate has run, because it uses the adapters and title view
     * created there.
     */
    fun setData(title: String, list: MutableList<CycleTimeTabListBean>) {
        mList = list
        mTitle = title
        // Clearing the codes, breadcrumb and text restarts the drill-down at the top level, so no
        // selections from an earlier tree leak into the new one.
        mCodes.clear()
        mTaps.clear()
        mTaps.add("请选择")
        mTabsAdapter!!.notifyDataSetChanged()
        mText = ""
        mTvTitle.text = title
        mAdapter!!.setNewInstance(list)
    }

    interface OnFilterSelectListener {
        fun click(codes: List<String>, text: String)
    }
}
