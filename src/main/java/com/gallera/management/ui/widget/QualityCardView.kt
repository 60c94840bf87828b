/*
 * Shows a card of indicator data for an InventoryVacantModel, switching between an empty
 * placeholder and two lists. The init block inflates the layout, starts in the empty state and
 * builds the buttons adapter once. setData then picks the state and chooses one of two item
 * layouts for the main list by looking at the first entry. It feeds both adapters and reports an
 * exposure event. The buttons adapter shows each inner list of ButtonsBean as one grid row through
 * KLineButtonSonAdapter.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.track.TrackManager
import com.gallera.management.R
import com.gallera.management.adapter.KLineButtonSonAdapter
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.RoomOverviewModel
import org.json.JSONException
import org.json.JSONObject

class QualityCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These three views are looked up in init after inflation, so they are set from construction
     * on.
     */
    var mConstrainEmpty: ConstraintLayout
    var mRcList: RecyclerView
    var mRcButtons: RecyclerView

    /**
     * Outer adapter for the buttons list: each item is itself a list of buttons, shown as a row
     * inside a nested RecyclerView. It is built in init and fed in setData.
     */
    var mButtonsAdapter: BaseQuickAdapter<MutableList<InventoryVacantModel.ButtonsBean>, BaseViewHolder>? = null

    init {
        View.inflate(context, R.layout.item_inventory_vacant, this)
        mConstrainEmpty = findViewById(R.id.constrain_empty)
        mRcList = findViewById(R.id.rc_list)
        mRcButtons = findViewById(R.id.rc_buttons)
        // The card starts in the empty state until setData receives a non-empty list.
        mRcList.visibility = GONE
        mRcButtons.visibility = GONE
        mConstrainEmpty.visibility = VISIBLE

        mRcButtons.layoutManager = LinearLayoutManager(context)
        mButtonsAdapter = object : BaseQuickAdapter<MutableList<InventoryVacantModel.ButtonsBean>, BaseViewHolder>(R.layout.item_k_line_sort_box) {
            override fun convert(viewHolder: BaseViewHolder, list: MutableList<InventoryVacantModel.ButtonsBean>) {
                // Hides the row's own button so only the nested grid of child buttons is shown.
                viewHolder.setGone(R.id.rl_button, true)
                val recyclerView = viewHolder.getView<RecyclerView>(R.id.rv_son)
                // GridLayoutManager needs a span count of at least one, so an empty inner list
                // hides the nested view instead of building a zero-column grid.
                if (list.isEmpty()) {
                    recyclerView.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    // One span per button keeps the whole list on a single row; for example, three
                    // buttons give three equal columns.
                    recyclerView.layoutManager = GridLayoutManager(context, list.size)
                    // A new child adapter is created on each bind, so a recycled row shows only
                    // the buttons of its current list.
                    val mSonAdapter = KLineButtonSonAdapter(context).apply { setNewInstance(list) }
                    recyclerView.adapter = mSonAdapter
                }
            }

        }
        mRcButtons.adapter = mButtonsAdapter
    }

    fun setData(model: InventoryVacantModel) {
        // A null or empty list falls through to the else branch and shows the placeholder.
        if (model.baseDataList != null && model.baseDataList.isNotEmpty()) {
            mRcList.visibility = VISIBLE
            mRcButtons.visibility = VISIBLE
            mConstrainEmpty.visibility = GONE

            val first = model.baseDataList[0]
            // Only the first entry is checked. If it has comparison data, every entry is bound
            // with the expanding layout, which reads compareIndicatorData on each item.
            if (first.compareIndicatorData != null) {
                // items with comparison data: one per row
                mRcList.layoutManager = LinearLayoutManager(context)
                mRcList.adapter = object : BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder>(R.layout.item_quality_card_expand) {
                    override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean) {
                        // The goal is shown after the value as a suffix; for example, a goal of
                        // 100 gives "/100", while an empty or null goal gives an empty suffix.
                        val goalValue = if (!TextUtils.isEmpty(item.atomIndicatorData.goalValue)) {
                            "/" + item.atomIndicatorData.goalValue
                        } else {
                            ""
                        }
                        holder.setText(R.id.tv_atom_title, item.atomIndicatorData.text)
                            .setText(R.id.tv_value, item.atomIndicatorData.value)
                            .setText(R.id.tv_unit, item.atomIndicatorData.unit)
                            .setText(R.id.tv_rate_text, goalValue)
                            .setText(R.id.tv_compare_title, item.compareIndicatorData.text)
                            .setText(R.id.tv_arrow_rate, item.compareIndicatorData.rate)

                        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
                        // The direction string picks the arrow icon, and the same colour string
                        // tints it. Any other direction leaves the ImageView unchanged.
                        when (item.compareIndicatorData.direction) {
                            "up" -> {
                                ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_practical_rank_up))
                                ivArrow.setColorFilter(Color.parseColor(item.compareIndicatorData.color))
                            }
                            "down" -> {
                                ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_practical_rank_down))
                                ivArrow.setColorFilter(Color.parseColor(item.compareIndicatorData.color))
                            }
                            "level" -> {
                                ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_practical_rank_level))
                                ivArrow.setColorFilter(Color.parseColor(item.compareIndicatorData.color))
                            }
                            else -> {}
                        }
                        // The rate text is coloured from the comparison colour whatever the
                        // direction, so the colour must be a string Color.parseColor accepts.
                        holder.setTextColor(R.id.tv_arrow_rate, Color.parseColor(item.compareIndicatorData.color))

                        val rvChild = holder.getView<RecyclerView>(R.id.rc_list)
                        // Side children are laid out three per row.
                        rvChild.layoutManager = GridLayoutManager(context, 3)
                        val mInventoryVacantChildAdapter = object : BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean.SideChildData, BaseViewHolder>(R.layout.item_quality_childcard) {
                            override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean.SideChildData) {
                                holder.setText(R.id.tv_title, item.text)
                                    .setText(R.id.tv_content, item.value)
                            }
                        }
                        rvChild.adapter = mInventoryVacantChildAdapter
                        mInventoryVacantChildAdapter.setNewInstance(item.sideChildData)

                        // Each bind resets the row to its collapsed state: the raise and pack-up
                        // views are shown, and the child grid and sheet title are hidden.
                        holder.setGone(R.id.tv_raise, false)
                        holder.setGone(R.id.tv_packup, false)
                        holder.setGone(R.id.rc_list, true)
                        holder.setGone(R.id.tv_sheet_title, true)
                        // Tapping the raise view expands the row, showing the child grid and sheet
                        // title; tapping the sheet title collapses it again. The state lives only
                        // in view visibility, so rebinding collapses the row.
                        holder.getView<View>(R.id.tv_raise).setOnClickListener {
                            holder.setGone(R.id.tv_raise, true)
                            holder.setGone(R.id.tv_packup, true)
                            holder.setGone(R.id.rc_list, false)
                            holder.setGone(R.id.tv_sheet_title, false)
                        }
                        holder.getView<View>(R.id.tv_sheet_title).setOnClickListener {
                            holder.setGone(R.id.tv_raise, false)
                            holder.setGone(R.id.tv_packup, false)
                            holder.setGone(R.id.rc_list, true)
                            holder.setGone(R.id.tv_sheet_title, true)
                        }
                    }
                }
            } else {
                // items without comparison data: two-column grid
                mRcList.layoutManager = GridLayoutManager(context, 2)
                mRcList.adapter = object : BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder>(R.layout.item_quality_card) {
                    override fun convert(holder: BaseViewHolder, item: RoomOverviewModel.RoomOverviewBean.BaseDataListBean) {
                        // Only the first side child is shown in the grid cell, as the subtitle and
                        // its value.
                        holder.setText(R.id.tv_title, item.atomIndicatorData.text)
                            .setText(R.id.tv_content, item.atomIndicatorData.value)
                            .setText(R.id.tv_sub_unit, item.atomIndicatorData.unit)
                            .setText(R.id.tv_sub_title, item.sideChildData[0].text)
                            .setText(R.id.tv_sub_content, item.sideChildData[0].value)
                    }
                }
            }

            // Both branches above install a BaseQuickAdapter of BaseDataListBean, so this cast
            // matches whichever layout was chosen.
            val baseAdapter = mRcList.adapter as BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder>
            baseAdapter.setNewInstance(model.baseDataList)
            // Button rows come from getButtonsNew and are replaced on every call with data.
            mButtonsAdapter!!.setNewInstance(model.getButtonsNew())
            // An exposure event is tracked on each setData call with data. A JSON error is printed
            // and does not stop the card from showing.
            try {
                val pro = JSONObject()
                pro.put("position", "tab")
                pro.put("roleCode", UserPreferences.getRoleCode())
                TrackManager.trackEvent("qualityCardExposure", pro)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // Restores the empty state by hiding both lists, matching the setup in init.
            mRcList.visibility = GONE
            mRcButtons.visibility = GONE
            mConstrainEmpty.visibility = VISIBLE
        }
    }
}
