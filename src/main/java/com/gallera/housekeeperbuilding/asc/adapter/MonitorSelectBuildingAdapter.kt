/*
 * Binds each MonitorBuildingBean to a row with a name, a tag row, a nested list of key/value lines
 * and a hire rate, and paints the row's check look from the bean and pageType. convert picks a
 * state number and changeViewState maps it to a background and an icon; resetCheckImage reuses
 * that mapping to repaint one row in place after the caller flips isCheck. Views are recycled: the
 * nested RecyclerView keeps its adapter, and tag TextViews are reused, added or removed to match
 * the list length.
 */
package com.gallera.housekeeperbuilding.asc.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.MonitorBuildingBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 选择楼盘页面适配器
 */
class MonitorSelectBuildingAdapter(val pageType: Int) : BaseQuickAdapter<MonitorBuildingBean, BaseViewHolder>(R.layout.item_monitor_select_building), LoadMoreModule {

    /**
     * Pixel sizes are computed once, on first use, from context; they feed the shared tag layout
     * params.
     */
    private val dp3 by lazy {
        DensityUtils.dip2px(context, 3f)
    }

    private val dp4 by lazy {
        DensityUtils.dip2px(context, 4f)
    }

    private val dp19 by lazy {
        DensityUtils.dip2px(context, 19f)
    }

    /**
     * One LayoutParams instance, wrap width and 19dp high, is passed to every tag addView;
     * initTags sets its margins before each add.
     */
    private val layoutParam by lazy {
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp19)
    }

    override fun convert(holder: BaseViewHolder, item: MonitorBuildingBean) {
        // A null name shows as empty text.
        holder.setText(R.id.tv_building_name, item.resblockName ?:"")
        // 设置标签
        initTags(holder.getView(R.id.flow_layout), item.labelList)
        // 设置枚举列表
        val childRv = holder.getView<RecyclerView>(R.id.rv_desc_list)
        val descList = item.bindList
        // A null or empty bindList hides the nested list, but any adapter already attached stays
        // for later reuse.
        if (descList.isNullOrEmpty()) {
            childRv.visibility = View.GONE

        } else {
            childRv.visibility = View.VISIBLE
            // A recycled holder already has its child adapter and layout manager, so they are
            // created only on the first bind of this RecyclerView; later binds just swap in a
            // fresh mutable copy of bindList.
            if (childRv.adapter == null) {
                val adapter = MonitorSelectBuildingChildAdapter()
                childRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                childRv.adapter = adapter
            }
            (childRv.adapter as MonitorSelectBuildingChildAdapter).setNewInstance(item.bindList?.toMutableList())
        }
        holder.setText(R.id.tv_contract_number, item.hireRate)

        // Only an explicit false makes the row unselectable (state 3); a null isCanSelect counts
        // as selectable.
        if (item.isCanSelect == false) {
            // 不可选
            changeViewState(holder.itemView, 3)
        } else {
            // 可选
            when (pageType) {
                // Page types 1 and 3 show checked or unchecked from isCheck, with null counting as
                // unchecked; page type 2 always shows the edit-mode tick. Any other pageType sets
                // no state, so a recycled row keeps its previous look.
                1,3 -> {
                    changeViewState(holder.itemView, if (item.isCheck == true) {
                        1 // 选中
                    } else {
                        0 // 未选中
                    })
                }
                2 -> {
                    // 修改配置 勾选
                    changeViewState(holder.itemView, 2)
                }
            }
        }
    }

    /**
     * 变更状态  0 未选中 1选中 2修改时选中的条目 3不可选
     */
    private fun changeViewState(itemView: View?, state: Int) {
        // When handed ll_parent itself, as resetCheckImage does, findViewById returns that view
        // for ll_parent and finds iv_check only if it sits inside it; a null itemView makes the
        // call do nothing.
        val ll_parent = itemView?.findViewById<View>(R.id.ll_parent)
        val iv_check = itemView?.findViewById<ImageView>(R.id.iv_check)

        when (state) {
            0 -> {
                ll_parent?.setBackgroundResource(R.drawable.housekeeper_bg_fff_r4)
                iv_check?.setImageResource(R.drawable.un_select)
            }
            1 -> {
                ll_parent?.setBackgroundResource(R.drawable.housekeeper_bg_r4_ffefdc_s_ff8a00)
                iv_check?.setImageResource(R.drawable.selected)
            }
            2 -> {
                ll_parent?.setBackgroundResource(R.drawable.housekeeper_monitor_setting_select_bg)
                iv_check?.setImageResource(R.drawable.icon_monitor_select_setting)
            }
            3 -> {
                ll_parent?.setBackgroundResource(R.drawable.housekeeper_bg_fff_r4)
                iv_check?.setImageResource(R.drawable.icon_monitor_un_can_select)
            }
            else -> {
                ll_parent?.setBackgroundResource(R.drawable.housekeeper_bg_fff_r4)
                iv_check?.setImageResource(R.drawable.un_select)
            }
        }
    }

    /**
     * 更新某一条数据选择状态
     */
    fun resetCheckImage(position: Int) {
        // Positions past the end of data are ignored.
        if (data.size > position) {
            // The data index is shifted by headerLayoutCount to get the adapter position; with one
            // header, data index 2 is adapter row 3.
            val itemView = getViewByPosition(position + headerLayoutCount, R.id.ll_parent)
            if (itemView != null) {
                // Only isCheck is read here, not isCanSelect or pageType, so the row always gets
                // state 1 or 0.
                changeViewState(itemView,if (data[position].run { isCheck } == true) {
                    1 // 选中
                } else {
                    0 // 未选中
                })
            }else{
                // No view means the row is not laid out, so it is marked changed and convert
                // repaints it when it is next bound.
                notifyItemChanged(position + headerLayoutCount)
            }
        }
    }

    /**
     * 业务情况行
     */
    private fun initTags(flowLayout: FlowLayout, tagList: List<String>?) {
        // A null or empty list hides the tag row but keeps its child views for reuse.
        if (tagList.isNullOrEmpty()) {
            flowLayout.visibility = View.GONE
        } else {
            flowLayout.visibility = View.VISIBLE
            for (index in tagList.indices) {
                // Children below childCount are reused and new TextViews are inflated beyond it;
                // with 2 existing children and 4 tags, two are reused and two are added.
                val view: TextView = if (index >= flowLayout.childCount) {
                    val viewTag = LayoutInflater.from(context).inflate(R.layout.monitor_base_tag_item_view, null) as TextView
                    // Margins are set on the shared params right before each add.
                    layoutParam.rightMargin = dp4
                    layoutParam.bottomMargin = dp3
                    flowLayout.addView(viewTag, layoutParam)
                    viewTag
                } else {
                    flowLayout.getChildAt(index) as TextView
                }
                view.setTextColor(ContextCompat.getColor(context, R.color.common_6E7687))
                view.setBackgroundResource(R.drawable.common_bg_f6f7fa_r17)
                view.text = tagList[index]
            }
            // 从后往前移除多余的标签
            for (i in flowLayout.childCount - 1 downTo tagList.size) {
                flowLayout.removeViewAt(i)
            }
        }
    }
}
