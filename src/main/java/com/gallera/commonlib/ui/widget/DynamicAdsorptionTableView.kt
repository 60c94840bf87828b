/*
 * Shows a two-part table built from a DynamicAdsorptionTableModel. The fixed rows go to the title
 * list and the sliding rows go to the content list, and an empty-state view is shown instead when
 * there is nothing to show. setData first measures every column with getWight, storing each
 * column's width in a SparseArray along with their sum, then hands both to that list's
 * ParentAdapter before setting its rows. Each ParentAdapter row binds a horizontal RecyclerView of
 * columns, and each column is a vertical RecyclerView of text cells sized from the column width
 * and the cell's rows count. Optional header and footer views are inserted around the inflated
 * table, and a listener receives the TextBean of any tapped cell.
 */
package com.gallera.commonlib.ui.widget

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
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
import com.gallera.commonlib.R
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.ui.ScrollViewCustom
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * T and B are the types of the optional header and footer views assigned through titleBarView and
 * bottomView.
 */
class DynamicAdsorptionTableView<T : View, B : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds both lists, and setData always gives it the opposite visibility of mConstrainEmpty.
     */
    var mLlTable: LinearLayout
    var mConstrainEmpty: ConstraintLayout
    var mRecyclerviewTitle: ReMeasureRecyclerView
    var mRecyclerviewContent: ReMeasureRecyclerView
    private var mHorizontalRecycle: ScrollViewCustom

    //title所占宽度
    private var mTitleSumWidth = 0F
    /**
     * Sum of the sliding columns' widths in pixels, set by setData and handed to mContentAdapter
     * as its row width.
     */
    private var mContentWidth = 0F

    /**
     * Backing fields for bottomView and titleBarView; they stay null until those properties are
     * assigned.
     */
    private var mBottomView: B? = null
    private var mTitleBarView: T? = null

    //标题栏adapter
    var mTitleAdapter: ParentAdapter

    //内容栏adapter
    var mContentAdapter: ParentAdapter
    /**
     * Maps column index to column width in pixels for the fixed and sliding parts. Each setData
     * clears and refills them, and they are shared by reference with the matching adapter.
     */
    private val mSarrayTitle = SparseArray<Float>()
    private val mSarrayContent = SparseArray<Float>()

    init {
        orientation = VERTICAL
        // Inflating into this view makes the layout's views children of this LinearLayout, so the
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.item_adsorption_table2, this)
        mLlTable = findViewById(R.id.ll_table)
        mConstrainEmpty = findViewById(R.id.constrain_empty)
        mRecyclerviewTitle = findViewById(R.id.recyclerView_title)
        mRecyclerviewContent = findViewById(R.id.recyclerView_content)
        mHorizontalRecycle = findViewById(R.id.horizontal_recycle)
        mHorizontalRecycle = findViewById(R.id.horizontal_recycle)
        //适配器设置
        mRecyclerviewTitle.layoutManager = LinearLayoutManager(context)
        mTitleAdapter = ParentAdapter()
        mRecyclerviewTitle.adapter = mTitleAdapter

        mRecyclerviewContent.layoutManager = LinearLayoutManager(context)
        mContentAdapter = ParentAdapter()
        mRecyclerviewContent.adapter = mContentAdapter
    }

    fun setData(model: DynamicAdsorptionTableModel?) {
        // Both lists must be non-null and fixed must have at least one row. An empty sliding list
        // still shows the table, with a content width of 0 because getWight finds no columns.
        if (model?.fixed != null && model.sliding != null && model.fixed.size > 0) {
            mLlTable.visibility = VISIBLE
            mConstrainEmpty.visibility = GONE
            //先清空初始化数据
            mSarrayTitle.clear()
            // Widths are measured before setNewInstance so the adapter already holds the column
            // widths and row width when its rows bind.
            mTitleSumWidth = getWight(model.fixed, mSarrayTitle)
            mTitleAdapter.mSumWidth = mTitleSumWidth
            mTitleAdapter.mSarray = mSarrayTitle
            mTitleAdapter.setNewInstance(model.fixed)

            //先清空初始化数据
            mSarrayContent.clear()
            mContentWidth = getWight(model.sliding, mSarrayContent)
            mContentAdapter.mSumWidth = mContentWidth
            mContentAdapter.mSarray = mSarrayContent
            mContentAdapter.setNewInstance(model.sliding)
        } else {
            // A null model, missing lists or no fixed rows hide the table and show the empty view;
            // the adapters keep whatever rows they had.
            mLlTable.visibility = GONE
            mConstrainEmpty.visibility = VISIBLE
        }
    }

    /**
     * Reading this before any assignment throws a NullPointerException from the !! operator.
     */
    var titleBarView: T
        get() = mTitleBarView!!
        set(titleBarView) {
            mTitleBarView = titleBarView
            // Index 0 places the header above the inflated table; each assignment adds another
            // child without removing an earlier one.
            addView(titleBarView, 0)
        }

    var bottomView: B
        get() = mBottomView!!
        set(bottomView) {
            mBottomView = bottomView
            // Index childCount appends the footer after every current child, so it sits below the
            // table.
            addView(bottomView, childCount)
        }

    /**
     * Called with the TextBean of any tapped cell; isCanClick only changes text color, not whether
     * the click is delivered.
     */
    var mDrillDownClickListener: DrillDownClickListener? = null

    interface DrillDownClickListener {
        fun click(textBean: DynamicAdsorptionTableModel.ChilsBean.TextBean)
    }

    /**
     * Binds one table row: each item is the row's list of columns, and widths in mSarray are
     * looked up by column position.
     */
    inner class ParentAdapter :
        BaseQuickAdapter<MutableList<DynamicAdsorptionTableModel.ChilsBean>, BaseViewHolder>(R.layout.item_adsorption_parent) {
        //各列宽度
        var mSarray = SparseArray<Float>()
        /**
         * Width in pixels of each row's horizontal RecyclerView; setData sets it to getWight's sum
         * so a row is as wide as all its columns together.
         */
        var mSumWidth = 0F //子recyclerview宽度

        override fun convert(holder: BaseViewHolder, items: MutableList<DynamicAdsorptionTableModel.ChilsBean>) {
            // True for the first and last row; used below to hide the divider of the bottom cell
            // in each column of those rows.
            val underLine = holder.layoutPosition == 0 || holder.layoutPosition == data.size - 1
            val rvChild = holder.getView<RecyclerView>(R.id.rv_parent_table)
            // The first row gets bgColor and every other row white, which sets the first row
            // apart.
            if (holder.layoutPosition == 0) {
                rvChild.setBackgroundColor(ContextCompat.getColor(this@DynamicAdsorptionTableView.context, R.color.bgColor))
            } else {
                rvChild.setBackgroundColor(ContextCompat.getColor(this@DynamicAdsorptionTableView.context, R.color.white))
            }
            rvChild.layoutParams.width = mSumWidth.toInt()
            // A new layout manager and adapter are created on each bind, so a recycled row never
            // keeps the columns of the row it showed before.
            rvChild.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) //设置管理器
            rvChild.adapter = object : BaseQuickAdapter<DynamicAdsorptionTableModel.ChilsBean, BaseViewHolder>(R.layout.item_adsorption_parent, items) {
                override fun convert(holder: BaseViewHolder, item: DynamicAdsorptionTableModel.ChilsBean) {
                    // Width for this column's position, e.g. the column at position 2 reads the
                    // width getWight stored under key 2.
                    val f = mSarray[holder.layoutPosition]
                    val rvParentTable = holder.getView<RecyclerView>(R.id.rv_parent_table)
                    rvParentTable.layoutManager = LinearLayoutManager(context)
                    // Each column stacks its TextBean cells vertically, all at the same column
                    // width.
                    rvParentTable.adapter = object : BaseQuickAdapter<DynamicAdsorptionTableModel.ChilsBean.TextBean, BaseViewHolder>(R.layout.item_adsorption_child, item.text) {
                        override fun convert(holder: BaseViewHolder, data: DynamicAdsorptionTableModel.ChilsBean.TextBean) {
                            val rlRoot = holder.getView<RelativeLayout>(R.id.rl_root) //控制宽度
                            val rows = data.rows
                            // rows must be a decimal integer string; anything else makes parseInt
                            // throw NumberFormatException during binding.
                            val parseInt = Integer.parseInt(rows)
                            rlRoot.layoutParams.width = f.toInt()
                            // Height is 44 dp per row, e.g. rows "2" gives 88 dp converted to
                            // pixels, so one cell can span two single-row cells of a neighbouring
                            // column.
                            rlRoot.layoutParams.height = DensityUtils.dip2px(context, (parseInt * 44).toFloat()) //控制高度
                            // The divider is hidden only on the bottom cell of a column in the
                            // first or last row; every other cell shows it.
                            holder.setGone(R.id.line, underLine && holder.layoutPosition == item.text.size - 1) //设置是否显示分割线
                            val linearLayout = holder.getView<LinearLayout>(R.id.linearLayout) //控制对齐
                            val tvText = holder.getView<TextView>(R.id.tv_title_collect) //控制对齐
                            val gravity = data.gravity
                            if (gravity != null) {
                                // "left" centers only vertically, "center" centers both ways, and
                                // "right" or any other value leaves gravity unchanged.
                                when(gravity) {
                                    "left" -> {
                                        linearLayout.gravity = Gravity.CENTER_VERTICAL
                                        tvText.gravity = Gravity.CENTER_VERTICAL
                                    }
                                    "center" -> {
                                        linearLayout.gravity = Gravity.CENTER
                                        tvText.gravity = Gravity.CENTER
                                    }
                                    "right" -> {
                                    }
                                }
                            }
                            // An empty or null icon hides the image; a name outside the five
                            // handled below keeps icon at -1, which also hides it.
                            if (TextUtils.isEmpty(data.icon)) {
                                holder.setGone(R.id.img_circle, true)
                            } else {
                                var icon: Int = -1
                                when(data.icon) {
                                    "icon_no_1" -> {
                                        icon = R.drawable.reno_ic_adsorption_no1
                                    }
                                    "icon_no_2" -> {
                                        icon = R.drawable.reno_ic_adsorption_no2
                                    }
                                    "icon_no_3" -> {
                                        icon = R.drawable.reno_ic_adsorption_no3
                                    }
                                    "icon_no_bottom" -> {
                                        //文字过长时更换icon
                                        icon = R.drawable.reno_ic_adsorption_bottom
                                        // For type 3 the length of text is checked, for type 1 the
                                        // length of textb; more than two characters picks the
                                        // wider variant of the drawable.
                                        if (data.layoutType == 3 && data.text.length > 2) {
                                            icon = R.drawable.reno_ic_adsorption_bottom2
                                        }
                                        if (data.layoutType == 1 && data.textb.length > 2) {
                                            icon = R.drawable.reno_ic_adsorption_bottom2
                                        }
                                    }
                                    "icon_no_middle" -> {
                                        //文字过长时更换icon
                                        icon = R.drawable.reno_ic_adsorption_middle
                                        if (data.layoutType == 3 && data.text.length > 2) {
                                            icon = R.drawable.reno_ic_adsorption_middle2
                                        }
                                        if (data.layoutType == 1 && data.textb.length > 2) {
                                            icon = R.drawable.reno_ic_adsorption_middle2
                                        }
                                    }
                                }

                                if (icon == -1) {
                                    holder.setGone(R.id.img_circle, true)
                                } else {
                                    holder.setGone(R.id.img_circle, false)
                                    holder.setImageDrawable(R.id.img_circle, ContextCompat.getDrawable(this@DynamicAdsorptionTableView.context, icon))
                                }
                            }

                            //根据layoutType设置各控件显示
                            when(data.layoutType) {
                                // Type 0 shows only the main text.
                                0 -> {
                                    holder.setGone(R.id.tv_title_collect, false)
                                    holder.setGone(R.id.text_just, true)
                                    holder.setGone(R.id.tv_unit, true)
                                }
                                // Type 1 fixes the text block at 60 dp and shows textb as the
                                // unit, unless icon is non-empty and is neither icon_no_middle nor
                                // icon_no_bottom.
                                1 -> {
                                    val llText = holder.getView<LinearLayout>(R.id.ll_text)
                                    llText.layoutParams.width = DensityUtils.dip2px(this@DynamicAdsorptionTableView.context, 60f)
                                    holder.setGone(R.id.tv_title_collect, false)
                                    holder.setGone(R.id.text_just, true)
                                    if (!TextUtils.isEmpty(data.icon) && data.icon != "icon_no_middle" && data.icon != "icon_no_bottom") {
                                        holder.setGone(R.id.tv_unit, true)
                                    } else {
                                        holder.setGone(R.id.tv_unit, false)
                                        holder.setText(R.id.tv_unit, data.textb)
                                    }
                                }
                                // Type 2 shows the main text and also textb in text_just.
                                2 -> {
                                    holder.setGone(R.id.tv_title_collect, false)
                                    holder.setGone(R.id.text_just, false)
                                    holder.setGone(R.id.tv_unit, true)
                                    holder.setText(R.id.text_just, data.textb)
                                }
                                // Type 3 hides the main text and shows text in the unit view under
                                // the same icon rule as type 1; getWight measures no text for this
                                // type.
                                3 -> {
                                    holder.setGone(R.id.tv_title_collect, true)
                                    holder.setGone(R.id.text_just, true)
                                    if (!TextUtils.isEmpty(data.icon) && data.icon != "icon_no_middle" && data.icon != "icon_no_bottom") {
                                        holder.setGone(R.id.tv_unit, true)
                                    } else {
                                        holder.setGone(R.id.tv_unit, false)
                                        holder.setText(R.id.tv_unit, data.text)
                                    }
                                }
                            }
                            // The main text is set for every type, even when its view is hidden.
                            holder.setText(R.id.tv_title_collect, data.text)
                            if (data.isCanClick == 1) {
                                holder.setTextColor(R.id.tv_title_collect, ContextCompat.getColor(context, R.color.fangjia_428cf0))
                                holder.setTextColor(R.id.text_just, ContextCompat.getColor(context, R.color.fangjia_428cf0))
                            }
                            // The listener is read at click time, so one assigned after binding
                            // still receives clicks.
                            holder.itemView.setOnClickListener(object : OnClickListener {
                                override fun onClick(view: View?) {
                                    if (null != mDrillDownClickListener) {
                                        mDrillDownClickListener?.click(data)
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * 计算宽度
     */
    fun getWight(list: List<List<DynamicAdsorptionTableModel.ChilsBean>>, sparseArray: SparseArray<Float>?): Float {
        // Sum of all column widths in pixels; stays 0 when no map is passed.
        var wight = 0f
        if (sparseArray == null) {
            return wight
        }
        val paint = Paint()
        // All widths are measured as text drawn at 14 dp.
        paint.textSize = DensityUtils.dip2px(context, 14f).toFloat()
        for (i in list.indices) {
            for (j in list[i].indices) {
                var maxWidth = 0f
                // A column's width in one row is its widest cell. For example, a text measuring 40
                // px at a density where 24 dp is 48 px gives 88 px, above the 50 px floor.
                for (w in list[i][j].text.indices) {
                    var width = 0f
                    when(list[i][j].text[w].layoutType) {
                        0 -> {
                            width = paint.measureText(list[i][j].text[w].text)
                        }
                        1 -> {
                            width = paint.measureText(list[i][j].text[w].text)
                            // Icon widths are added as raw pixel values, not converted from dp: 72
                            // for icon_no_1 to icon_no_3, 60 for middle or bottom, and 78 when
                            // textb is longer than two characters.
                            if (!TextUtils.isEmpty(list[i][j].text[w].icon)) {
                                val hasDrawable = list[i][j].text[w].icon
                                var imgWidth = 0f
                                when(hasDrawable) {
                                    "icon_no_1", "icon_no_2", "icon_no_3" -> {
                                        imgWidth = 72f
                                    }
                                    "icon_no_bottom" -> {
                                        imgWidth = 60f

                                        //文字过长时更换icon
                                        if (list[i][j].text[w].layoutType == 3 && list[i][j].text[w].text.length > 2) {
                                            imgWidth = 78f
                                        }
                                        if (list[i][j].text[w].layoutType == 1 && list[i][j].text[w].textb.length > 2) {
                                            imgWidth = 78f
                                        }
                                    }
                                    "icon_no_middle" -> {
                                        imgWidth = 60f

                                        //Text和subtext文字过长
                                        if (list[i][j].text[w].layoutType == 3 && list[i][j].text[w].text.length > 2) {
                                            imgWidth = 78f
                                        }
                                        if (list[i][j].text[w].layoutType == 1 && list[i][j].text[w].textb.length > 2) {
                                            imgWidth = 78f
                                        }
                                    }
                                }
                                width += imgWidth
                            }
                        }
                        2 -> {
                            width = paint.measureText(list[i][j].text[w].text)
                            val unitWidth = paint.measureText(list[i][j].text[w].textb)
                            width = Math.max(width, unitWidth)
                        }
                        // Type 3 cells keep width 0, so they count only the padding or the floor,
                        // e.g. 48 px padding is raised to 50 px.
                        3 -> {
                            //类型3不计算文字宽度
                        }
                        else -> {
                            width = paint.measureText(list[i][j].text[w].text)
                        }
                    }
                    maxWidth =
                        Math.max(maxWidth, Math.max(width + DensityUtils.dip2px(context, 24f), MIN_WIDTH_PX))
                }
                // Each column keeps the largest width found across all rows, so column j is as
                // wide as its widest cell in any row.
                if (sparseArray[j] == null) {
                    sparseArray.put(j, maxWidth)
                } else {
                    val f = sparseArray[j]
                    if (maxWidth > f) {
                        sparseArray.put(j, maxWidth)
                    }
                }
            }
        }
        // Keys run from 0 to the largest column count with no gaps, so keys 0 until size visit
        // every stored width, e.g. widths 88, 50 and 120 sum to 258.
        val size = sparseArray.size()
        for (j in 0 until size) {
            val widthFloat = sparseArray[j]
            wight += widthFloat
        }
        return wight
    }

    companion object {
        /**
         * Lower bound for each cell width in pixels, applied after the 24 dp padding is added.
         */
        const val MIN_WIDTH_PX = 50f
    }
}
