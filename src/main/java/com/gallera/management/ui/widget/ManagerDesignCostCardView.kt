/*
 * Renders a design-cost card from an InventoryVacantModel: a title, an update time, a tips icon, a
 * two-column grid of indicators, a second two-column grid of child indicators, and a vertical list
 * of button rows. The init block inflates the layout and binds the six views, so setData can be
 * called any time after construction. setData fills the texts, hands the tips to setTips, and then
 * gives each RecyclerView a new layout manager and an anonymous BaseQuickAdapter. Button taps go
 * to ToolBoxRouter, and each click handler is wrapped by the two analytics click hooks.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.management.R
import com.gallera.management.appbar.ToolBoxRouter
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.InventoryVacantModel.ButtonsBean
import com.gallera.management.model.RoomOverviewModel.RoomOverviewBean.BaseDataListBean
import com.gallera.management.model.RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 设计成本卡片
 */
class ManagerDesignCostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Question icon that opens the tips dialog. setTips decides whether it is visible and sets its
     * click listener.
     */
    private var mIvQuestion: ImageView
    private var mTvTitle: ZOTextView
    private var mTvUpdateTime: ZOTextView
    /**
     * Top-level indicator grid. Its items are the model's baseDataList.
     */
    private var mRvList: RecyclerView
    /**
     * Child indicator grid, filled from the childData of one base item.
     */
    private var mRvListChild: RecyclerView
    /**
     * Vertical list of button rows. Each row can show up to four buttons.
     */
    private var mRvBt: RecyclerView
    /**
     * Created on the first tap of the question icon and kept for the life of the view, so later
     * taps show the same dialog again.
     */
    private var mTipsDialog: TipsDialog? = null
    /**
     * Each call replaces the layout manager and adapter of all three lists, so the card only
     * reflects the most recent model. Nothing is merged with earlier data.
     */
    fun setData(model: InventoryVacantModel) {
        mTvTitle.text = model.title
        mTvUpdateTime.text = model.updateTime
        setTips(model.tips)
        // Two columns, so base items fill the grid left to right, two per row.
        mRvList.layoutManager = GridLayoutManager(context, 2)
        mRvList.adapter =
                object : BaseQuickAdapter<BaseDataListBean, BaseViewHolder>(
                    R.layout.zhyh_vr_item_manager_management_cost, model.baseDataList
                ) {
                    // The compare line is built as value+unit followed by the signed rate in
                    // parentheses. Missing units become empty text.
                    override fun convert(
                        helper: BaseViewHolder,
                        item: BaseDataListBean
                    ) {
                        val item1 = item.compareIndicatorData
                        // Only the direction "up" adds a "+". Any other direction, or a null one,
                        // adds no prefix, so the rate text is shown exactly as it arrives.
                        val s =
                            if ("up" == item1.direction) "+" else ""
                        val item2 = item.compareIndicatorData
                        // Without this null check, Kotlin string concatenation would print the
                        // literal text "null" after the value.
                        val unit1 = if (item2.unit != null) item2.unit else ""
                        val item3 = item.compareIndicatorData
                        val rateUnit1 = if (item3.rateUnit != null) item3.rateUnit else ""
                        val item4 = item.compareIndicatorData
                        // Example: value "12", unit "万", direction "up", rate "5", rateUnit "%"
                        // gives "12万  (+5%)". There are two spaces before the parenthesis.
                        val rate = item4.value + unit1 + "  (" + s + item4.rate + rateUnit1 + ")"
                        val atomIndicatorData = item.atomIndicatorData
                        // Same null-to-empty rule as the compare units, applied to the main
                        // figure's unit.
                        val unit = if (atomIndicatorData.unit != null) atomIndicatorData.unit else ""
                        helper.setText(
                            R.id.tv_title, item.atomIndicatorData.text
                        )
                        helper.setText(
                            R.id.item_title,
                            item.atomIndicatorData.value + unit
                        )
                        helper.setText(
                            R.id.compare_text,
                            item.compareIndicatorData.text
                        )
                        helper.setText(
                            R.id.item_sub_title, rate
                        )
                        // This toggle and the one below are exact opposites. With no children, the
                        // compare block shows and the divider is hidden. With children, only the
                        // divider shows.
                        helper.setGone(
                            R.id.compare_layout,
                            item.childData == null || item.childData.size == 0
                        )
                        helper.setGone(
                            R.id.v_line,
                            item.childData != null && item.childData.size != 0
                        )
                    }
                }
        mRvListChild.layoutManager = GridLayoutManager(context, 2)
        // The child grid lists the children of the last base item only. An empty baseDataList
        // leaves the child grid without data.
        val lastItemData = model.baseDataList.lastOrNull()?.childData
        mRvListChild.adapter =
                object :
                    BaseQuickAdapter<ChildDataBean, BaseViewHolder>(
                        R.layout.zhyh_vr_item_manager_management_cost, lastItemData
                    ) {
                    // Uses the same item layout and the same text formatting as the base grid. It
                    // does not toggle compare_layout or v_line, so those keep whatever visibility
                    // the layout file sets.
                    override fun convert(
                        helper: BaseViewHolder,
                        item: ChildDataBean
                    ) {
                        val item1 = item.compareIndicatorData
                        val s =
                            if ("up" == item1.direction) "+" else ""
                        val item2 = item.compareIndicatorData
                        val unit1 = if (item2.unit != null) item2.unit else ""
                        val item3 = item.compareIndicatorData
                        val rateUnit1 = if (item3.rateUnit != null) item3.rateUnit else ""
                        val item4 = item.compareIndicatorData
                        // Same format as the base grid. For example, value "3", no unit, direction
                        // "down", rate "2", rateUnit "%" gives "3  (2%)".
                        val rate = item4.value + unit1 + "  (" + s + item4.rate + rateUnit1 + ")"
                        val atomIndicatorData = item.atomIndicatorData
                        val unit = if (atomIndicatorData.unit != null) atomIndicatorData.unit else ""
                        helper.setText(
                            R.id.tv_title, item.atomIndicatorData.text
                        )
                        helper.setText(
                            R.id.item_title,
                            item.atomIndicatorData.value + unit
                        )
                        helper.setText(
                            R.id.compare_text,
                            item.compareIndicatorData.text
                        )
                        helper.setText(
                            R.id.item_sub_title, rate
                        )
                    }
                }
        // One row per entry in model.buttons, stacked vertically.
        mRvBt.layoutManager = LinearLayoutManager(context)
        val buttons = model.buttons
        // Each adapter item is itself a list of buttons, and that list fills the slots of one row.
        mRvBt.adapter = object : BaseQuickAdapter<List<ButtonsBean>, BaseViewHolder>(R.layout.manager_item_design_cost_bt, buttons) {
            override fun convert(helper: BaseViewHolder, items: List<ButtonsBean>) {
                // A slot stays visible only when the row has a button for it. For example, two
                // buttons leave slots 1 and 2 visible and hide 3 and 4. Buttons after the fourth
                // get no slot.
                helper.setGone(R.id.bt_layout1, items.size < 1)
                helper.setGone(R.id.bt_layout2, items.size < 2)
                helper.setGone(R.id.bt_layout3, items.size < 3)
                helper.setGone(R.id.bt_layout4, items.size < 4)
                if (items.size > 0) {
                    helper.setText(R.id.bt1, items[0].buttonText)
                    // A tap passes this button's routingVO type, routing and parameters to
                    // ToolBoxRouter, using the card's context.
                    helper.getView<RelativeLayout>(R.id.bt_layout1).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            VdsAgent.onClick(this, v)
                            ToolBoxRouter.toolBoxRoute2Page(context, items[0].routingVO.routingType, items[0].routingVO.routing, items[0].routingVO.routingParam)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })
                }
                // The blocks for the second, third and fourth buttons repeat the first one with
                // indexes 1 to 3. Each is guarded by a size check so that indexing cannot go out
                // of range.
                if (items.size > 1) {
                    helper.setText(R.id.bt2, items[1].buttonText)
                    helper.getView<RelativeLayout>(R.id.bt_layout2).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            VdsAgent.onClick(this, v)
                            ToolBoxRouter.toolBoxRoute2Page(context, items[1].routingVO.routingType, items[1].routingVO.routing, items[1].routingVO.routingParam)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })
                }
                if (items.size > 2) {
                    helper.setText(R.id.bt3, items[2].buttonText)
                    helper.getView<RelativeLayout>(R.id.bt_layout3).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            VdsAgent.onClick(this, v)
                            ToolBoxRouter.toolBoxRoute2Page(context, items[2].routingVO.routingType, items[2].routingVO.routing, items[2].routingVO.routingParam)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })
                }
                if (items.size > 3) {
                    helper.setText(R.id.bt4, items[3].buttonText)
                    helper.getView<RelativeLayout>(R.id.bt_layout4).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            VdsAgent.onClick(this, v)
                            ToolBoxRouter.toolBoxRoute2Page(context, items[3].routingVO.routingType, items[3].routingVO.routing, items[3].routingVO.routingParam)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })
                }
            }
        }
    }

    /**
     * Called from setData, and it can also be called on its own. Each call replaces the icon's
     * click listener, so the listener always uses the list from the latest call.
     */
    fun setTips(list: List<TipsModel>?) {
        // A null or empty list hides the icon. The listener is still attached but cannot be tapped
        // while the icon is gone.
        if (list == null || list.size == 0) {
            mIvQuestion.visibility = GONE
        } else {
            mIvQuestion.visibility = VISIBLE
        }
        mIvQuestion.setOnClickListener(object : View.OnClickListener {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                // The dialog is built on the first click only. Every click reuses the same
                // instance and applies the list passed to this setTips call.
                if (mTipsDialog == null) {
                    mTipsDialog = TipsDialog(context)
                    // The title is set only when the dialog is created, because the same instance
                    // is reused for every later tap.
                    mTipsDialog!!.setTitle("数据说明")
                    mTipsDialog!!.show()
                }
                // The list can be null here, because the listener is attached even when the icon
                // was hidden for a null list.
                mTipsDialog!!.setData(list)
                mTipsDialog!!.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Kotlin runs this block during construction, after mTipsDialog's initializer. That makes it
     * the place where the non-null view fields get their first and only assignment.
     */
    init {
        // This LinearLayout is used as the inflate root, so the layout's views become its children
        // and the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.zhyh_vr_item_design_cost, this)
        // If any of these ids is missing from the layout or has another view type, the cast fails
        // and construction throws.
        mIvQuestion = findViewById<View>(R.id.iv_question) as ImageView
        mTvTitle = findViewById<View>(R.id.tv_title) as ZOTextView
        mTvUpdateTime = findViewById<View>(R.id.tv_update_time) as ZOTextView
        mRvList = findViewById<View>(R.id.rv_list) as RecyclerView
        mRvListChild = findViewById<View>(R.id.rv_list_child) as RecyclerView
        mRvBt = findViewById<View>(R.id.rv_bt) as RecyclerView
    }
}
