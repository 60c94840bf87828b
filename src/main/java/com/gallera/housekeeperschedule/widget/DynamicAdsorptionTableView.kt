/*
 * Shows a two-part table: rows passed as fixed go to one vertical list and rows passed as sliding
 * to another, with an empty-state layout shown instead when the data is missing or has no fixed
 * rows. setData first measures every column by the character count of its texts, storing
 * per-column widths in a SparseArray that the matching ParentAdapter reads by reference, then
 * hands the rows to that adapter, so the widths must be ready before binding. Each row binds a
 * horizontal list of cells, each cell a vertical list of text entries, sized at 15 dp per measured
 * character and 44 dp per row span. Clicking any text entry passes its bean to
 * mDrillDownClickListener if one is set.
 */
package com.gallera.housekeeperschedule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.housekeeperschedule.R
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.zaldevex.commonlib.utils.DensityUtils

class DynamicAdsorptionTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mLlTable: LinearLayout
    var mConstrainEmpty: ConstraintLayout
    var mRecyclerviewTitle: ReMeasureRecyclerView
    var mRecyclerviewContent: ReMeasureRecyclerView
    var mTitleAdapter: ParentAdapter
    var mContentAdapter: ParentAdapter
    /**
     * Maps a column index to the widest measured character count among the fixed rows; cleared and
     * refilled on each successful setData and shared by reference with mTitleAdapter.
     */
    private val mSarrayTitle = SparseArray<Int>()
    /**
     * Same per-column widths for the sliding rows, shared by reference with mContentAdapter.
     */
    private val mSarrayContent = SparseArray<Int>()

    /**
     * All child views and both adapters are assigned here, so they exist before any call to
     * setData.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.adsorption_item, this)
        mLlTable = findViewById(R.id.ll_table)
        mConstrainEmpty = findViewById(R.id.constrain_empty)
        mRecyclerviewTitle = findViewById(R.id.recyclerView_title)
        mRecyclerviewContent = findViewById(R.id.recyclerView_content)

        mRecyclerviewTitle.layoutManager = LinearLayoutManager(context)
        mTitleAdapter = ParentAdapter()
        mRecyclerviewTitle.adapter = mTitleAdapter

        mRecyclerviewContent.layoutManager = LinearLayoutManager(context)
        mContentAdapter = ParentAdapter()
        mRecyclerviewContent.adapter = mContentAdapter
    }

    /**
     * Total character units across all columns as returned by getWight; the pixel width is derived
     * later in ParentAdapter.
     */
    private var mContentWidth: Int = 0
    private var mTitleSumWidth: Int = 0

    fun setData(dynamicAdsorptionTableModel: DynamicAdsorptionTableModel?) {
        // Any of these cases shows only the empty layout and leaves the adapters' previous rows
        // and widths as they were; an empty sliding list still passes this check.
        if (dynamicAdsorptionTableModel == null || dynamicAdsorptionTableModel.fixed == null || dynamicAdsorptionTableModel.sliding == null || dynamicAdsorptionTableModel.fixed!!.size <= 0) {
            mLlTable.visibility = View.GONE
            mConstrainEmpty.visibility = View.VISIBLE
        } else {
            mLlTable.visibility = View.VISIBLE
            mConstrainEmpty.visibility = View.GONE

            // Clearing before measuring is needed because getWight only widens existing entries;
            // without it a column would keep a wider width from earlier data.
            mSarrayTitle.clear()
            mTitleSumWidth = getWight(dynamicAdsorptionTableModel.fixed!!, mSarrayTitle)
            mTitleAdapter.mSumWidth = mTitleSumWidth
            mTitleAdapter.mSarray = mSarrayTitle
            // setNewInstance comes after the width fields are set because binding reads mSumWidth
            // and mSarray; the sliding block below keeps the same order.
            mTitleAdapter.setNewInstance(dynamicAdsorptionTableModel.fixed)

            mSarrayContent.clear()
            mContentWidth = getWight(dynamicAdsorptionTableModel.sliding!!, mSarrayContent)
            mContentAdapter.mSumWidth = mContentWidth
            mContentAdapter.mSarray = mSarrayContent
            mContentAdapter.setNewInstance(dynamicAdsorptionTableModel.sliding)
        }
    }

    inner class ParentAdapter :
        BaseQuickAdapter<List<DynamicAdsorptionTableModel.ChilsBean>, BaseViewHolder>(R.layout.layout_adsoption) {

        /**
         * Sum of column character units; the row list is made mSumWidth * 15 dp wide, so 17 units
         * give 255 dp.
         */
        var mSumWidth = 0
        /**
         * Replaced in setData by the view's own array, so later clears and refills there are seen
         * by this adapter on its next bind.
         */
        var mSarray = SparseArray<Int>()

        override fun convert(holder: BaseViewHolder, items: List<DynamicAdsorptionTableModel.ChilsBean>) {
            // True for the first and last rows; used below to hide lvBtn under the final text
            // entry of each cell in those rows.
            val underLine = holder.layoutPosition == 0 || holder.layoutPosition == data.size - 1
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview_content)
            // The first row gets one background color and every other row another.
            if (holder.layoutPosition == 0) {
                recyclerView.setBackgroundColor(ContextCompat.getColor(this@DynamicAdsorptionTableView.context, R.color.c_F2F3F7))
            } else {
                recyclerView.setBackgroundColor(ContextCompat.getColor(this@DynamicAdsorptionTableView.context, R.color.color_f9fafc))
            }
            recyclerView.layoutParams.width = DensityUtils.dip2px(context, (mSumWidth * 15).toFloat())
            LogUtil2.e("个数", "----${mSarray.size()}")
            // A new layout manager and cell adapter are created on each bind, so a recycled row
            // view never keeps the cells of another row.
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = object : BaseQuickAdapter<DynamicAdsorptionTableModel.ChilsBean, BaseViewHolder>(
                R.layout.layout_adsoption_content, items.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: DynamicAdsorptionTableModel.ChilsBean) {
                    // The cell's position in its row is the column index, so every cell in the
                    // same column gets the same width across rows.
                    val integer = mSarray.get(holder.layoutPosition)
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview_content)
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = object :
                        BaseQuickAdapter<DynamicAdsorptionTableModel.ChilsBean.TextBean, BaseViewHolder>(
                            R.layout.layout_adsoption_view, item.text
                        ) {
                        override fun convert(holder: BaseViewHolder, data: DynamicAdsorptionTableModel.ChilsBean.TextBean) {
                            val llContent = holder.getView<RelativeLayout>(R.id.ll_content)
                            val rowsString = data.rows
                            // rows is a string giving how many table rows this entry spans; a
                            // value of 2 gives a height of 88 dp.
                            val rowsInt = rowsString.toInt()
                            // The column's character count sets the width, for example 12
                            // characters give 180 dp.
                            llContent.layoutParams.width = DensityUtils.dip2px(context, (integer*15).toFloat())
                            llContent.layoutParams.height = DensityUtils.dip2px(context, (rowsInt*44).toFloat())
                            holder.setGone(R.id.lvBtn, underLine && holder.layoutPosition == item.text.size - 1)
                            val linearLayout = holder.getView<LinearLayout>(R.id.ll_text)
                            val textView = holder.getView<TextView>(R.id.tv_text)
                            // "center" centers both views, "left" centers only vertically, and
                            // "right", any other value or null leave the gravity unchanged.
                            data.gravity?.let {
                                when (it) {
                                    "center" -> {
                                        linearLayout.gravity = Gravity.CENTER
                                        textView.gravity = Gravity.CENTER
                                    }
                                    "left" -> {
                                        linearLayout.gravity = Gravity.CENTER_VERTICAL
                                        textView.gravity = Gravity.CENTER_VERTICAL
                                    }
                                    "right" -> {
                                    }
                                }
                            }
                            // 0 hides the subtitle; 1 fixes the horizontal container at 60 dp and
                            // shows the arrow icon; 2 shows textb as subtitle; 3 hides both texts
                            // and sets the arrow icon; other values change none of these views.
                            when (data.layoutType) {
                                0 -> {
                                    holder.setGone(R.id.tv_sub, true)
                                }
                                1 -> {
                                    holder.getView<LinearLayout>(R.id.ll_horizon).layoutParams.width = DensityUtils.dip2px(this@DynamicAdsorptionTableView.context, 60f)
                                    holder.setGone(R.id.tv_sub, true)
                                    holder.setGone(R.id.iv_arrow, false)
                                    holder.setImageDrawable(R.id.iv_arrow, ContextCompat.getDrawable(this@DynamicAdsorptionTableView.context, R.drawable.icon_right_arrow))
                                }
                                2 -> {
                                    holder.setGone(R.id.tv_sub, false)
                                    holder.setText(R.id.tv_sub, data.textb)
                                }
                                3 -> {
                                    holder.setGone(R.id.tv_text, true)
                                    holder.setGone(R.id.tv_sub, true)
                                    holder.setImageDrawable(R.id.iv_arrow, ContextCompat.getDrawable(this@DynamicAdsorptionTableView.context, R.drawable.icon_right_arrow))
                                }
                            }
                            // The main text is set for every layout type, including 3 where
                            // tv_text is hidden.
                            holder.setText(R.id.tv_text, data.text)
                            // Only the value 1 recolors the text; other values leave the color as
                            // it is.
                            if (data.isCanClick == 1) {
                                holder.setTextColor(R.id.tv_text, ContextCompat.getColor(context, R.color.c_3A83FF))
                            }
                            // Set for every entry whatever isCanClick holds; the listener is read
                            // at click time, so one assigned after binding still receives clicks.
                            holder.itemView.setOnClickListener {
                                if (mDrillDownClickListener != null) {
                                    mDrillDownClickListener!!.click(data)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills sparseArray with, for each column index, the largest character count found in that
     * column across all rows, and returns the sum of those counts. A text counts at half its
     * length when it parses as an integer after removing every %, otherwise at full length, so
     * "85%" counts 1 and "Housekeeping" counts 12. A null array returns 0 without measuring.
     */
    fun getWight(list: List<List<DynamicAdsorptionTableModel.ChilsBean>>, sparseArray: SparseArray<Int>?): Int {
        if (sparseArray == null) {
            return 0
        }
        // 先获取每列的内容 判断字数计算宽度
        for (i in list.indices) {
            for (j in list[i].indices) {
                // 字数+padding值
                var max = 0
                var maxText: Int
                for (k in list[i][j].text.indices) {
                    try {
                        // A text such as "12.5%" fails to parse as an integer and is counted at
                        // full length.
                        val replace = list[i][j].text[k].text.replace("%".toRegex(), "")
                        replace.toInt()
                        // 这里传的是百分比 是数字
                        maxText = list[i][j].text[k].text.length/2
                    } catch (e: NumberFormatException) {
                        maxText = list[i][j].text[k].text.length
                    }
                    // The floor of 5 takes effect once a cell has at least one text, so such a
                    // column is never under 5 units; a cell with no texts leaves max at 0.
                    if (max < 5) max = 5
                    if (maxText > max) max = maxText
                }
                // A column is only widened across rows, never narrowed; widths 6, then 12, then 9
                // keep 12.
                if (sparseArray[j] == null) {
                    sparseArray.put(j, max)
                } else {
                    val maxType = sparseArray[j]
                    if (max > maxType as Int) {
                        sparseArray.put(j, max)
                    }
                }
            }
        }
        //获取列宽度总和
        var all = 0
        // Keys run from 0 to the longest row's length minus one with no gaps, since each row
        // stores all its indices, so reading by key i counts each column once.
        for (i in 0 until sparseArray.size()) {
            all += sparseArray[i] as Int
        }
        return all
    }

    // 下钻点击事件
    var mDrillDownClickListener: OnDrillDownClickListener? = null

    /**
     * Receives the text entry whose cell was clicked in either table part.
     */
    interface OnDrillDownClickListener {
        fun click(textBean: DynamicAdsorptionTableModel.ChilsBean.TextBean)
    }
}
