/*
 * Shows the sort rules as a single-choice RecyclerView list. Tapping a row makes it the only
 * selected row, stores it as the shared filter manager's sortBean, redraws every row and notifies
 * the listener. setData rebuilds the rows and restores the selection by matching each item against
 * that sortBean, so filterManager should be assigned before setData is called.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.TerminateFilterItemBean
import com.gallera.housekeeperhire.terminate.util.TerminateFilterManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

/**
 * 解约审核-筛选-排序规则
 */
class TerminateSortAdapter(val context: Context) : RecyclerView.Adapter<TerminateSortAdapter.ViewHolder>() {

    /**
     * Holds the rows shown; setData drops null entries from the input.
     */
    private var list:ArrayList<TerminateFilterItemBean> = ArrayList()
    /**
     * Index of the selected row, or -1 when none is selected; the click handler uses it to clear
     * the previous row.
     */
    var selectPos = -1
    var filterManager: TerminateFilterManager? = null
    var listener: OnItemSelectListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mLlRoot:LinearLayoutCompat = itemView.findViewById(R.id.ll_root)
        val mIvSelect:ImageView = itemView.findViewById(R.id.iv_select)
        val mTvTitle:TextView = itemView.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_terminate_list_filter_single, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (null != bean) {
            holder.mTvTitle.text = bean.name
            // isSelect is nullable, so both null and false draw the row as unselected.
            if (true == bean.isSelect) {
                holder.mLlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                ViewVisibilityUtils.visible(holder.mIvSelect)
            } else {
                holder.mLlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                holder.mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_light_gray))
                ViewVisibilityUtils.invisible(holder.mIvSelect)
            }
        }

        // The position captured here stays correct because every selection calls
        // notifyDataSetChanged, which rebinds all rows. Example: with selectPos 2, tapping row 0
        // sets row 2's isSelect to null and selectPos to 0.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                // With selectPos at -1 nothing is selected yet, so there is no previous row to
                // clear.
                if (selectPos >= 0)
                    list[selectPos].isSelect = null
                selectPos = position
                bean.isSelect = true
                filterManager?.sortBean = bean
                notifyDataSetChanged()
                listener?.onItemSelect(position, bean)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    fun setData(li: List<TerminateFilterItemBean>) {
        list.clear()
        selectPos = -1
        li.filterNotNullTo(list)
        // Matching uses ==, so the bean's equals decides. If nothing matches, selectPos stays -1
        // and every row is cleared. If two items match, both are marked selected and selectPos
        // holds the later index.
        list.forEachIndexed { index, item ->
            if(item == filterManager?.sortBean) {
                item.isSelect = true
                selectPos = index
            } else {
                item.isSelect = null
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Called after the filter manager and the list have already been updated.
     */
    interface OnItemSelectListener {
        fun onItemSelect(position:Int, bean:TerminateFilterItemBean)
    }
}
