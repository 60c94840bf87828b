/*
 * Shows a table in two blocks: a fixed block built from the model's fixed rows and a sliding block
 * built from its sliding rows. Each block has its own vertical RecyclerView and ParentAdapter.
 * setData first sizes the columns through getWight, which writes each column's width in character
 * units into a SparseArray and returns their sum. Each row then binds a horizontal list of
 * columns, and each column binds a vertical list of cells. A cell's width comes from the shared
 * column table and its height from its rows value, and cell taps go to mDrillDownClickListener.
 */
package com.norrilio.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.utils.LogUtil2
import com.norrilio.model.MergeTableModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 表格控件
 *
 */
class MergeTableView<T : View> : LinearLayout {
    lateinit var mLlTable: LinearLayout
    lateinit var mVTitleLine: View
    lateinit var mConstrainEmpty: ConstraintLayout
    /**
     * Optional header view; it stays null until setTitleBarView is called.
     */
    private var mTitleBarView: T? = null
    lateinit var mRecyclerviewTitle: ReMeasureRecyclerView
    lateinit var mRecyclerviewContent: ReMeasureRecyclerView
    lateinit var mTitleAdapter: ParentAdapter
    private var mTitleSumWidth: Int = 0
    private var mContentWidth: Int = 0
    lateinit var mContentAdapter: ParentAdapter

    /**
     * Read at tap time, not at bind time, so a listener set after setData still receives clicks.
     */
    var mDrillDownClickListener: DrillDownClickListener? = null



    /**
     * Maps column index to width in character units for the fixed block. The same instance is
     * handed to mTitleAdapter, so clearing it in setData also changes what that adapter reads.
     */
    private val mSarrayTitle = SparseArray<Int>()
    private val mSarrayContent = SparseArray<Int>()

    interface DrillDownClickListener {
        /**
         * 单元格点击回调
         */
        fun click(text: MergeTableModel.TableBean.ChilsBean.TextBean)
    }

    /**
     * Both shorter constructors pass style 0 to the three-argument constructor, which does all the
     * setup.
     */
    constructor(context: Context?) : this(context, null, 0) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {



    }

    /**
     * Inflates the layout into this view and gives each RecyclerView a vertical
     * LinearLayoutManager and its own ParentAdapter; setData relies on both adapters already
     * existing.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(com.norrilio.R.layout.layout_merge_table, this)
        mLlTable = findViewById(com.norrilio.R.id.ll_table)
        mVTitleLine = findViewById(com.norrilio.R.id.v_title_line)
        mConstrainEmpty = findViewById(com.norrilio.R.id.constrain_empty)
        mRecyclerviewTitle = findViewById(com.norrilio.R.id.recyclerView_title)
        mRecyclerviewContent = findViewById(com.norrilio.R.id.recyclerView_content)
        mRecyclerviewTitle.layoutManager = LinearLayoutManager(getContext())
        mTitleAdapter = ParentAdapter()
        mRecyclerviewTitle.adapter = mTitleAdapter
        mRecyclerviewContent.layoutManager = LinearLayoutManager(getContext())
        mContentAdapter = ParentAdapter()
        mRecyclerviewContent.adapter = mContentAdapter

    }

    public fun setData(model: MergeTableModel.TableBean?) {
        // An empty fixed list hides the table and shows the empty view even when sliding has rows.
        // A null model, fixed or sliding does the same.
        if (model == null || model.fixed == null || model.sliding == null || model.fixed.size <= 0) {
            mVTitleLine.visibility = View.GONE
            mLlTable.visibility = View.GONE
            mConstrainEmpty.visibility = View.VISIBLE
            return
        }
        mVTitleLine.visibility = View.VISIBLE
        mLlTable.visibility = View.VISIBLE
        mConstrainEmpty.visibility = View.GONE
        // Clearing before measuring matters because getWight only ever raises stored widths, so
        // wider columns from earlier data would otherwise survive.
        mSarrayTitle.clear()
        mTitleSumWidth = getWight(model.fixed, mSarrayTitle)
        mTitleAdapter.mSumWidth = mTitleSumWidth
        mTitleAdapter.mSarray = mSarrayTitle
        mTitleAdapter.setNewInstance(model.fixed)

        // The sliding block is measured in its own array, so its column widths never affect the
        // fixed block.
        mSarrayContent.clear()
        mContentWidth = getWight(model.sliding, mSarrayContent)
        mContentAdapter.mSumWidth = mContentWidth
        mContentAdapter.mSarray = mSarrayContent
        mContentAdapter.setNewInstance(model.sliding)

    }

    fun setTitleBarView(titleBarView: T) {
        mTitleBarView = titleBarView
        // Inserted at index 0 so it sits above the inflated table. A second call adds another view
        // and keeps only the latest one in the field.
        addView(mTitleBarView, 0)
    }

    fun getTitleBarView(): T {
        // Throws if setTitleBarView has not been called.
        return mTitleBarView!!
    }

    /**
     * Each item is one table row, given as a list of column beans.
     */
    inner class ParentAdapter() : BaseQuickAdapter<MutableList<MergeTableModel.TableBean.ChilsBean>, BaseViewHolder>(
        com.norrilio.R.layout.item_merge_table_rec
    ) {
        var mSumWidth: Int = 0
        var mSarray: SparseArray<Int> = SparseArray()

        override fun convert(holder: BaseViewHolder, items: MutableList<MergeTableModel.TableBean.ChilsBean>) {
            // Only the first and last rows may hide the bottom line on their last cell.
            val underLine = (holder.layoutPosition == 0 || holder.layoutPosition == data.size - 1)
            val rec = holder.getView<RecyclerView>(com.norrilio.R.id.rec)
            // Row width is the column-width sum times 15 dp. For example, a sum of 20 gives 300
            // dp, converted to pixels.
            rec.layoutParams.width = DensityUtils.dip2px(context, (mSumWidth * 15).toFloat())
            LogUtil2.error("个数", "----" + mSarray.size())
            // Columns are laid out horizontally, and each column reuses the row layout, whose
            // RecyclerView with id rec then holds the cells.
            rec.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rec.adapter = object :
                BaseQuickAdapter<MergeTableModel.TableBean.ChilsBean, BaseViewHolder>(
                    com.norrilio.R.layout.item_merge_table_rec,
                    items
                ) {
                override fun convert(holder: BaseViewHolder, item: MergeTableModel.TableBean.ChilsBean) {
                    // The column's position in the row picks its width from the shared table, so
                    // column 2 of every row gets the same width.
                    val i = mSarray.get(holder.layoutPosition)

                    val rec = holder.getView<RecyclerView>(com.norrilio.R.id.rec)
                    rec.layoutManager = LinearLayoutManager(context)
                    rec.adapter =
                        object : BaseQuickAdapter<MergeTableModel.TableBean.ChilsBean.TextBean, BaseViewHolder>(
                            com.norrilio.R.layout.item_merge_table_tv,
                            item.text
                        ) {

                            override fun convert(
                                holder: BaseViewHolder,
                                data: MergeTableModel.TableBean.ChilsBean.TextBean
                            ) {
                                val itemView = holder.getView<ConstraintLayout>(com.norrilio.R.id.constrainItem)
                                val rows = data.rows
                                // rows is a string giving the cell's height in 44 dp units; a
                                // value that does not parse as an integer throws
                                // NumberFormatException here.
                                val c = Integer.parseInt(rows)
                                // A column width of 6 gives a 90 dp cell.
                                itemView.layoutParams.width = DensityUtils.dip2px(context, (i * 15).toFloat())
                                itemView.layoutParams.height = DensityUtils.dip2px(context, (c * 44).toFloat())
                                holder.setText(com.norrilio.R.id.tv, data.text)
                                // The line is hidden only on the last cell of a column in the
                                // first or last row; elsewhere it keeps the layout's visibility.
                                holder.setGone(
                                    com.norrilio.R.id.view_line,
                                    underLine && holder.layoutPosition == item.text.size - 1
                                )
                                // Only clickable cells turn blue, while the listener below is set
                                // on every cell.
                                if (data.isCanClick == 1) {
                                    holder.setTextColor(
                                        com.norrilio.R.id.tv,
                                        ContextCompat.getColor(context, com.norrilio.R.color.blue)
                                    )
                                }
                                // The analytics agents are notified before and after the callback,
                                // and a null listener just skips the callback.
                                holder.itemView.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        VdsAgent.onClick(this,v)
                                        if (mDrillDownClickListener != null) {
                                            mDrillDownClickListener!!.click(data)
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                    }
                                })

                            }
                        }
                }
            }

        }
    }

    /**
     * Finds, for each column index, the widest cell text across all rows and returns the sum of
     * those widths; a null array gives 0.
     */
    fun getWight(list: List<List<MergeTableModel.TableBean.ChilsBean>>, sarray: SparseArray<Int>?): Int {
        if (sarray == null) {
            return 0
        }
        var count = 0
        for (i in list.indices) {
            // count is reset for each row, so rows may differ in column count, and keys run from 0
            // up to the widest row's count.
            count = list[i].size
            for (j in 0 until count) {
                var itemCount = list[i][j].text.size
                var max = 0
                for (k in 0 until itemCount) {
                    var b = 0
                    try {
                        // For example, "85%" strips to 85, parses, and gets 3 / 2 = 1, while
                        // "Total" fails to parse and gets 5.
                        val replace = "%".toRegex().replace(list[i][j].text[k].text, "")
                        Integer.parseInt(replace)
                        b = list[i][j].text[k].text.length / 2
                    } catch (e: NumberFormatException) {
                        b = list[i][j].text[k].text.length
                    }
                    // Any column with at least one text is at least 4 units wide, but a column
                    // with no text entries stays at 0.
                    if (max < 4) {
                        max = 4
                    }
                    if (b > max) {
                        max = b
                    }
                }
                // The widest value seen for index j across all rows is kept.
                if (sarray[j] == null) {
                    sarray.put(j, max)
                } else {
                    if (max > sarray[j]) {
                        sarray.put(j, max)
                    }
                }
            }
        }
        var tempCount = 0
        // Keys have no gaps from 0 upward, so indexing by l reads every stored width.
        for (l in 0 until sarray.size()) {
            tempCount += sarray[l]
        }
        return tempCount
    }
}
