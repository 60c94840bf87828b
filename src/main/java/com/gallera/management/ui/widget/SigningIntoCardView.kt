/*
 * A card that shows a three-option filter strip, a list of indicator rows that can carry nested
 * child rows, and rows of up to four routed buttons. The constructor inflates the layout, builds
 * the filter strip and wires the fixed button. setData must then be called to fill the title bar,
 * indicator list and button rows from an InventoryVacantModel. Which filter is selected is kept in
 * each filter map's "chek" entry, and the chosen map is passed to mFilterCilckListener.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.appbar.ToolBoxRouter
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.RoomOverviewModel
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 签约卡片
 */
class SigningIntoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private lateinit var mTtvTitle: TableTitleBar2View
    private lateinit var mRvFilter: RecyclerView
    private lateinit var mRvList: RecyclerView
    private lateinit var mRvBt: RecyclerView
    private lateinit var mBt:Button
    /**
     * Receives the whole selected filter map (text, code, chek) when an unselected option is
     * tapped. While null, taps only move the highlight.
     */
    var mFilterCilckListener: CodeChangeListener<HashMap<String, Any>>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.housemanager_roompriceupload_item_signing, this)
        mTtvTitle = findViewById(R.id.ttv_title)
        mRvFilter = findViewById(R.id.rv_filter)
        mRvList = findViewById(R.id.rv_list)
        mRvBt = findViewById(R.id.rv_bt)
        mRvFilter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // "code" is the value handed on with a selection: empty for the first option, "0" and "1" for
    // the others. Exactly one map starts with "chek" true, so the first option is selected at
    // first.
    val mFilters= mutableListOf<HashMap<String, Any>>(
            hashMapOf("text" to "全部", "code" to "", "chek" to true),
            hashMapOf("text" to "新签", "code" to "0", "chek" to false),
            hashMapOf("text" to "续约", "code" to "1", "chek" to false)
        )
        mRvFilter.adapter = object : BaseQuickAdapter<HashMap<String, Any>,BaseViewHolder>(R.layout.housemanager_item_house_cost_flow_filter,mFilters){
            override fun convert(helper: BaseViewHolder, item: HashMap<String, Any>) {
                // The divider is hidden only after the last option: with three filters,
                // layoutPosition 2 gives 3 - 2 == 1. Selected text is drawn orange and the rest
                // gray.
                helper.setText(R.id.tvTitle,item["text"].toString())
                      .setGone(R.id.v_line,data.size - helper.layoutPosition == 1)
                      .setTextColor(R.id.tvTitle,if(item["chek"] as Boolean)
                                        Color.parseColor("#FF5719") else Color.parseColor("#A0A0A0"))
                helper.itemView.setOnClickListener {
                    // Tapping the option that is already selected returns early, so the listener
                    // is not told again about the same choice.
                    if(item["chek"] as Boolean){
                       return@setOnClickListener
                    }
                    // map is used only for its side effect of clearing every flag. This keeps a
                    // single selected option once the tapped item is set and the strip rebinds.
                    data.map { it["chek"] = false }
                    item["chek"] = true
                    notifyDataSetChanged()
                    mFilterCilckListener?.onChange(item)
                }
            }

        }
        mBt =findViewById(R.id.bt)
        // This button opens a fixed route through ActivityRouter, whatever model was passed to
        // setData.
        mBt.setOnClickListener {
            ActivityRouter.open(context, "zaldevexCustomer://housekeepermanagement/DesignCostActivity")
        }
    }

    /**
     * Each call installs new adapters on the list and the button rows, so rows from an earlier
     * call are not kept.
     */
    fun setData(model: InventoryVacantModel) {
        mTtvTitle.setTitle(model.title)
        mTtvTitle.setUpdateTime(model.updateTime)
        mTtvTitle.setTips(model.tips)
        mRvList.layoutManager = LinearLayoutManager(context)
        mRvList.adapter = object :
            BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean,BaseViewHolder>(
                R.layout.housemanager_item_room_overview,model.baseDataList){
            override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean) {
                // The goal is shown after the value as "/goal", so goal "80" gives "/80". An empty
                // or null goal shows nothing.
                var goalValue = if (!TextUtils.isEmpty(item.atomIndicatorData.goalValue))
                    "/" + item.atomIndicatorData.goalValue else ""
                holder.setText(R.id.tv_title, item.atomIndicatorData.text)
                    .setText(R.id.tv_value, item.atomIndicatorData.value ?: "")
                    .setText(R.id.tv_value_unit, item.atomIndicatorData.unit)
                    .setText(R.id.tv_value_objectives, goalValue)
                // The "+" sign is added only when direction equals "up". For any other direction
                // no sign is added, so a minus can come only from the rate text itself.
                val flP = if ("up" == item.compareIndicatorData.direction) "+" else ""
                val unit = if (null == item.compareIndicatorData.unit) "" else item.compareIndicatorData.unit
                val rateUnit = if (null == item.compareIndicatorData.rateUnit) "" else item.compareIndicatorData.rateUnit
                // Example: value "12", a null unit, direction "up", rate "5" and rateUnit "%" give
                // "12  (+5%)".
                val vsValue = item.compareIndicatorData.value + unit + "  (" + flP + item.compareIndicatorData.rate + rateUnit + ")"
                holder.setText(R.id.tv_vs_title, item.compareIndicatorData.text)
                    .setText(R.id.tv_vs_value, vsValue)
                // A row with no children hides both toggle icons, the divider and the nested list.
                if (item.childData==null || item.childData!!.size == 0) {
                    holder.setGone(R.id.iv_open, true)
                        .setGone(R.id.v_line, true)
                        .setGone(R.id.rv_data, true)
                        .setGone(R.id.iv_close, true)
                } else {
                    // A row with children starts expanded: the nested list and the collapse icon
                    // are shown and the expand icon is hidden.
                    holder.setGone(R.id.iv_open, true)
                        .setGone(R.id.v_line, true)
                        .setGone(R.id.rv_data, false)
                        .setGone(R.id.iv_close, false)
                    // Expanding restores the same view states that binding sets.
                    holder.getView<View>(R.id.iv_open).setOnClickListener {
                        holder.setGone(R.id.iv_open, true)
                            .setGone(R.id.v_line, true)
                            .setGone(R.id.rv_data, false)
                            .setGone(R.id.iv_close, false)
                    }
                    // Collapsing hides the nested list and collapse icon and shows the expand icon
                    // and the divider.
                    holder.getView<View>(R.id.iv_close).setOnClickListener{
                        holder.setGone(R.id.iv_open, false)
                            .setGone(R.id.v_line, false)
                            .setGone(R.id.rv_data, true)
                            .setGone(R.id.iv_close, true)
                    }
                    val rv = holder.getView<RecyclerView>(R.id.rv_data)
                    rv.layoutManager = LinearLayoutManager(context)
                    // A new child adapter is made on each bind with no data. setNewInstance below
                    // then gives it this row's childData.
                    val adapter = object :
                        BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean,BaseViewHolder>(
                            R.layout.housemanager_item_room_overview_chlid,null){
                        override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean) {
                            // The last child row hides its divider, by the same
                            // size-minus-position rule as the filter strip.
                            holder.setGone(R.id.v_line, data.size - holder.layoutPosition==1)
                            // Child rows join the unit straight onto the value text, while parent
                            // rows put the unit in its own view.
                            val goalValue = if (!TextUtils.isEmpty(item.atomIndicatorData.goalValue)) "/" + item.atomIndicatorData.goalValue else ""
                            val unit = if (null == item.atomIndicatorData.unit) "" else item.atomIndicatorData.unit
                            holder.setText(R.id.tv_title, item.atomIndicatorData.text)
                                .setText(R.id.tv_value, item.atomIndicatorData.value + unit)
                                .setText(R.id.tv_value_objectives, goalValue)
                            val flP = if ("up" == item.compareIndicatorData.direction) "+" else ""
                            val vsUnit = if (null == item.compareIndicatorData.unit) "" else item.compareIndicatorData.unit
                            val mRateUnit = if (null == item.compareIndicatorData.rateUnit) "" else item.compareIndicatorData.rateUnit
                            val vsValue = (item.compareIndicatorData.value + vsUnit + "  (" + flP + item.compareIndicatorData.rate + mRateUnit + ")")
                            holder.setText(R.id.tv_vs_title, item.compareIndicatorData.text)
                                .setText(R.id.tv_vs_value, vsValue)
                        }
                    }
                    rv.adapter = adapter
                    adapter.setNewInstance(item.childData)
                }
            }
        }
        mRvBt.layoutManager = LinearLayoutManager(context)
        // Each entry of model.buttons is one row of buttons, and one layout item with four slots
        // is bound per row.
        mRvBt.adapter = object:BaseQuickAdapter<List<InventoryVacantModel.ButtonsBean>,BaseViewHolder>(R.layout.housemanager_item_default_group,model.buttons){
            override fun convert(holder: BaseViewHolder, item: List<InventoryVacantModel.ButtonsBean>) {
                // Slots past the row's size are hidden. A row of 2 shows rl1 and rl2 and hides rl3
                // and rl4.
                holder.setGone(R.id.rl1,item.size<1)
                    .setGone(R.id.rl2,item.size<2)
                    .setGone(R.id.rl3,item.size<3)
                    .setGone(R.id.rl4,item.size<4)
                // Each shown slot gets its button's text, and a tap routes through ToolBoxRouter
                // with that button's routingType, routing and routingParam.
                if(item.size>0){
                    holder.setText(R.id.bt1_title, item[0].buttonText)
                    holder.getView<RelativeLayout>(R.id.rl1).setOnClickListener {
                        ToolBoxRouter.toolBoxRoute2Page(context, item[0].routingVO.routingType,
                            item[0].routingVO.routing, item[0].routingVO.routingParam)
                    }
                }
                if(item.size>1){
                    holder.setText(R.id.bt2_title, item[1].buttonText)
                    holder.getView<RelativeLayout>(R.id.rl2).setOnClickListener {
                        ToolBoxRouter.toolBoxRoute2Page(context, item[1].routingVO.routingType,
                            item[1].routingVO.routing, item[1].routingVO.routingParam)
                    }
                }
                if(item.size>2){
                    holder.setText(R.id.bt3_title, item[2].buttonText)
                    holder.getView<RelativeLayout>(R.id.rl3).setOnClickListener {
                        ToolBoxRouter.toolBoxRoute2Page(context, item[2].routingVO.routingType,
                            item[2].routingVO.routing, item[2].routingVO.routingParam)
                    }
                }
                if(item.size>3){
                    holder.setText(R.id.bt4_title, item[3].buttonText)
                    holder.getView<RelativeLayout>(R.id.rl4).setOnClickListener {
                        ToolBoxRouter.toolBoxRoute2Page(context, item[3].routingVO.routingType,
                            item[3].routingVO.routing, item[3].routingVO.routingParam)
                    }
                }
            }
        }

    }
}
