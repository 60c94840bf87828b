/*
 * Builds a card that inflates a fixed layout holding a title, an update time, a top table, a
 * horizontal row of filter tabs and a lower table. The tabs come from four hard-coded maps whose
 * "chek" flag marks the selected tab. Tapping an unselected tab clears every flag, sets its own,
 * redraws the row and passes its "code" to mFilterClick. The host fills the top part with
 * setTopData and the lower table with setData.
 */
package com.norrilio.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.ui.widget.Table2View
import com.norrilio.R

/**
 *
 * 描述：分阶段评分卡，如商机全部阶段、商机跟进等
 */
class RatingAtEachStageCardView : LinearLayout {

    private var mTtvTitle: TextView
    private var mTtvTitleTimer: TextView
    var mTabTableTop: Table2View<View>
    private var mRvTabs: RecyclerView
    var mTabTable: Table2View<View>

    var mAdapter: BaseQuickAdapter<List<String>, BaseViewHolder>? = null

    /**
     * Receives the tapped tab's code; while it is null, taps still move the selection but nothing
     * is reported.
     */
    var mFilterClick: FilterClickListener? = null

    /**
     * All view lookups run here, after inflate has attached the layout to this view; the two
     * shorter constructors delegate here, so every creation path sets the non-null view fields.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.item_rating_at_each_stage_card,this)
        mTtvTitle = findViewById(R.id.ttv_title)
        mTtvTitleTimer = findViewById(R.id.ttv_title_timer)
        mTabTableTop = findViewById(R.id.tab_table_top)
        mRvTabs = findViewById(R.id.rv_tabs)
        mTabTable = findViewById(R.id.tab_table)

        mRvTabs.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        val listData = mutableListOf<MutableMap<String,Any?>>()
        // Only the first tab starts with "chek" true, so one tab is selected from the start; every
        // map must hold a Boolean "chek" because convert and the click handler cast it directly.
        listData.add(mutableMapOf("text" to "商机全部阶段","code" to "", "chek" to true))
        listData.add(mutableMapOf("text" to "商机跟进","code" to "SJGJ", "chek" to false))
        listData.add(mutableMapOf("text" to "量房","code" to "LF", "chek" to false))
        listData.add(mutableMapOf("text" to "精估报价","code" to "JGBJ", "chek" to false))
        val tabAdapter = object : BaseQuickAdapter<MutableMap<String, Any?>, BaseViewHolder>(R.layout.item_tab,listData){
            override fun convert(
                holder: BaseViewHolder,
                map: MutableMap<String, Any?>
            ) {
                val ivRatingStu = holder.getView<TextView>(R.id.tab_tv)
                ivRatingStu.text = map["text"].toString()
                // Both branches set background and text color, so a rebound holder never keeps the
                // previous tab's look.
                if (map["chek"] as Boolean){
                    ivRatingStu.background = ContextCompat.getDrawable(getContext(), R.drawable.bg_tab_tv_cheked)
                    ivRatingStu.setTextColor(getContext().resources.getColor(R.color.fabul_white))
                }else{
                    ivRatingStu.background = ContextCompat.getDrawable(getContext(), R.drawable.bg_tab_tv_no_att_gray)
                    ivRatingStu.setTextColor(getContext().resources.getColor(R.color.gray))
                }
                holder.itemView.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        VdsAgent.onClick(this,v)
                        // Tapping the tab that is already selected returns early, so the callback
                        // fires only on a real change.
                        if (map["chek"] as Boolean) return
                        // data is the adapter's list; clearing every flag and then setting this
                        // map's leaves exactly one selected, e.g. tapping the third tab after the
                        // first gives false, false, true, false.
                        for (mutableListOf in data){
                            mutableListOf["chek"] = false
                        }
                        map["chek"] = true
                        // Rebinds all tabs so the previously selected one reverts to the gray
                        // style.
                        notifyDataSetChanged()
                        mFilterClick?.click(map["code"].toString())
                    }
                })
            }
        }
        mRvTabs.adapter = tabAdapter
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?) : this(context, null)

    fun setTopData(model: ManagementCityModel?) {
        // model!! throws a NullPointerException when null is passed, even though the parameter
        // type allows null.
        mTtvTitle.text = model!!.title
        mTtvTitleTimer.text = model.updateTime
        mTabTableTop.setTableData(model.tableData)
    }

    fun setData(model: ManagementCityModel?) {
        // Touches only the lower table, leaving the title, time and top table as setTopData left
        // them.
        mTabTable.setTableData(model!!.tableData)
    }



    interface FilterClickListener{
        fun click(code: String)
    }
}
