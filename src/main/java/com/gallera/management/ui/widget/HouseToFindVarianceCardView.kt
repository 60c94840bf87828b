/*
 * A card widget that shows a title, a two-column grid of metric items, a three-tab radio group
 * that swaps the card background, a filter label that opens a FilterDialog, and a Table2View.
 * Callers feed it through setTobData for the title and grid items, setData for the table, and
 * setFilter for the label text. Grid items whose name matches one of two fixed names and whose
 * value is above zero get a click icon, and a tap sends a Bundle with a tableType code to
 * mOnCardViewClick. mOnItemClickListener is handed to the dialog on every filter tap, so it can be
 * assigned at any time before the user taps.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.HouseToFindVarianceTopModle
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TrendFilterModel
import com.gallera.management.ui.dialog.FilterDialog

class HouseToFindVarianceCardView  : LinearLayout {

    /**
     * Receives taps from the clickable grid items; while it is null, taps on those items do
     * nothing.
     */
    var mOnCardViewClick: OnCardViewClickListener? = null

    /**
     * 列表条目的点击监听
     */
    interface OnCardViewClickListener {
        fun click(bundle: Bundle)
    }

    private var mRbA: RadioButton? = null
    private var mRbB: RadioButton? = null
    private var mRbC: RadioButton? = null
    private var mRgGroup: RadioGroup? = null
    private var mTvTitle: TextView? = null

    private var mRvList: RecyclerView? = null
    private var mAdapter: BaseQuickAdapter<HouseToFindVarianceTopModle.DataDTO, BaseViewHolder>? = null

    private var mTvFilter: TextView? = null
    private var mTable: Table2View<*>? = null
    private var mClBg: ConstraintLayout? = null

    var mFilterDialog: FilterDialog? = null


    /**
     * This is not given to the dialog in init but on each filter tap, so a listener assigned after
     * construction still reaches mFilterDialog.
     */
    var mOnItemClickListener: FilterDialog.OnItemClickListener2? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.item_manage_top_card_view, this)
        mRbA = findViewById(R.id.rb_a)
        mRbB = findViewById(R.id.rb_b)
        mRbC = findViewById(R.id.rb_c)
        mRgGroup = findViewById(R.id.rg_group)

        mTvTitle = findViewById(R.id.tv_title)
        mRvList = findViewById(R.id.rv_list)
        mTvFilter = findViewById(R.id.tv_filter)
        mTable = findViewById(R.id.table)
        mClBg = findViewById(R.id.cl_bg)



        mTable = findViewById(R.id.table)

        // Each tab maps to its own background: rb_a to bg1, rb_b to bg2, rb_c to bg4; any other id
        // leaves the current background in place.
        mRgGroup!!.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_a){
                mClBg!!.setBackgroundResource(R.drawable.manage_house_to_find_item_bg1)
            }else if (checkedId == R.id.rb_b){
                mClBg!!.setBackgroundResource(R.drawable.manage_house_to_find_item_bg2)
            }else if (checkedId == R.id.rb_c){
                mClBg!!.setBackgroundResource(R.drawable.manage_house_to_find_item_bg4)

            }
        }

        //列表配置
        mRvList!!.layoutManager = GridLayoutManager(context, 2)
        mAdapter = object :
            BaseQuickAdapter<HouseToFindVarianceTopModle.DataDTO, BaseViewHolder>(R.layout.item_manage_card_view_items) {
            override fun convert(holder: BaseViewHolder, dataDTO: HouseToFindVarianceTopModle.DataDTO) {
                // In the two-span grid, even positions (0, 2, 4…) are the left column, and their
                // v_view is hidden.
                holder.setGone(R.id.v_view, holder.layoutPosition % 2 == 0)
                // This hides tv_state on the last two items only: with 6 items, positions 4 and 5
                // give 2 and 1, which are below 3, while position 3 gives 3 and keeps it.
                holder.setGone(R.id.tv_state, (data.size - holder.layoutPosition) < 3)
                holder.setText(R.id.tv_title, dataDTO.name)
                holder.setText(R.id.tv_value, dataDTO.value)
                holder.setText(R.id.tv_num, dataDTO.param)
                // Every branch sets both the icon visibility and the item listener, so a recycled
                // holder never keeps the icon or click handler from its previous item.
                when(dataDTO.name){
                    "未破蛋组织","低于均值组织" -> {
                        if (isGreaterThanZero(dataDTO.value)) {
                            holder.setGone(R.id.iv_click_icon, false)
                            // The name is mapped to tableType "1" or "2"; the "0" fallback is
                            // guarded against below, so no Bundle is sent for it.
                            holder.itemView.setOnClickListener { v: View? ->
                                val tableType = when (dataDTO.name) {
                                    "低于均值组织" -> {
                                        "1"
                                    }
                                    "未破蛋组织" -> {
                                        "2"
                                    }
                                    else -> {
                                        "0"
                                    }
                                }
                                if ("0" != tableType && null != mOnCardViewClick) {
                                    val bundle: Bundle = Bundle()
                                    bundle.putString("tableType", tableType)
                                    mOnCardViewClick!!.click(bundle)
                                }
                            }
                        } else {
                            holder.setGone(R.id.iv_click_icon, true)
                            // This empty listener replaces any handler that an earlier bind left
                            // on this recycled view.
                            holder.itemView.setOnClickListener { view: View? ->

                            }
                        }
                    }
                    else -> {
                        holder.setGone(R.id.iv_click_icon, true)
                        holder.itemView.setOnClickListener { view: View? ->

                        }
                    }
                }

            }
        }
        mRvList!!.adapter = mAdapter


        //初始化筛选
        val filterModels: MutableList<TrendFilterModel> = ArrayList()
        // There are two filter options: the first has code "1" and starts selected, and the second
        // has code "0".
        val models0 = TrendFilterModel()
        models0.text = "TOP 10 组织"
        models0.code = "1"
        models0.isSelected = 1
        filterModels.add(models0)
        val models1 = TrendFilterModel()
        models1.text = "BPTTOM 10 组织"
        models1.code = "0"
        filterModels.add(models1)


        // A single dialog is created here and reused, with its listener and options set again on
        // every tap.
        mFilterDialog = FilterDialog(context)

        //弹窗筛选
        mTvFilter!!.setOnClickListener{
            mFilterDialog!!.show()
            mFilterDialog!!.mOnItemClickListener = mOnItemClickListener
            mFilterDialog!!.setData("选择组织", filterModels)
        }


    }

    /**
     * The title is replaced, and the grid's items are swapped for model.data, which rebinds every
     * item.
     */
    fun setTobData(model: HouseToFindVarianceTopModle) {
        mTvTitle!!.text = model.title
        mAdapter!!.setNewInstance(model.data)

    }


    /**
     * Only the table part of the card changes; the title and grid are left as they are.
     */
    fun setData(data: ManagementCityModel) {
        mTable!!.setTableData(data.tableData)
    }


    /**
     * Only the label text changes here; the options shown in the dialog stay fixed.
     */
    fun setFilter(text: String) {
        mTvFilter!!.text = text
    }

    /**
     * 验证 字符串（大于0）
     * @param value
     * @return
     */
    fun isGreaterThanZero(value: String): Boolean {
        // Empty text and the placeholder "-" both return false; any other text is parsed as a
        // Double, so "3" gives true and "0" or "-1" gives false.
        if (!TextUtils.isEmpty(value)) {
            if(value != "-"){
                return (value.toDouble() > 0.0)
            }
            return false
        }
        return false
    }
}
