/*
 * Shows one filter section's options as tags and keeps each item's isSelect flag in step with the
 * shared filter manager. setData copies the non-null items, records paramType as the manager key,
 * and marks items selected from the manager's stored list (multiple mode) or single value
 * (otherwise). Clicks then change the flags and push the new selection back under the same key.
 * Only a type of exactly "multiple" gives multiple choice; any other value, null included, gives
 * single choice.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.TerminateFilterItemBean
import com.gallera.housekeeperhire.terminate.util.TerminateFilterManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TerminateFilterTagAdapter(val context: Context, val type: String?) :
    RecyclerView.Adapter<TerminateFilterTagAdapter.ViewHolder>() {
    /**
     * Set by setData and used as the key for every manager read and write.
     */
    var paramType:String? = null

    /**
     * Holds the same item objects that were passed in, so changing isSelect here also changes
     * those beans.
     */
    val list = ArrayList<TerminateFilterItemBean>()

    var filterManager: TerminateFilterManager? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_terminate_tag, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list.get(position)
        holder.mTvTag.text = bean.name
        // isSelect is a nullable Boolean; only true counts as selected, while null or false count
        // as unselected.
        if (bean.isSelect == true) {
            holder.mTvTag.setTextColor(ContextCompat.getColor(context, R.color.Blue1))
            holder.mTvTag.setBackgroundResource(R.drawable.bg_terminate_filter_selected)

        } else {
            holder.mTvTag.setTextColor(ContextCompat.getColor(context, R.color.Gray_3))
            holder.mTvTag.setBackgroundResource(R.drawable.bg_terminate_tag)
        }

        // Captures this bind's position and bean; each click redraws the whole list.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (isMultipleChoice()) {
                    multipeChonice(position, bean)
                } else {
                    singleChonice(position, bean)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Worked out again on each read, so it always reflects the current flags.
     */
    val selectList: List<TerminateFilterItemBean>
        get() = list.filter { it.isSelect == true }

    /**
     * Keeps at least one item selected: with only A selected, tapping A does nothing; with A and B
     * selected, tapping A leaves [B]. Tapping a normal item unselects the "all" item, and tapping
     * the "all" item clears everything, so it ends up as the only selection.
     */
    fun multipeChonice(position: Int, bean: TerminateFilterItemBean) {
        if (bean.isSelect == true && selectList.size <= 1)
            return

        if (bean.isAll != true) {
            list.find { it.isAll == true }?.isSelect = null
        } else {
            clear()
        }
        // After clear() the tapped "all" bean is null here, so it always turns on.
        bean.isSelect = if (bean.isSelect == true) null else true

        // Replaces the stored list under paramType with the full current selection.
        filterManager?.addListValue(paramType, selectList)
        notifyDataSetChanged()
    }

    private fun clear() {
        for (bean in list) {
            bean.isSelect = null
        }
    }

    /**
     * Tapping the selected item does nothing, so single mode can never drop to zero selected.
     */
    fun singleChonice(position: Int, bean: TerminateFilterItemBean) {
        if (bean.isSelect == true) {
            return
        }
        clear()

        bean.isSelect = true
        filterManager?.addValue(paramType, bean)
        notifyDataSetChanged()
    }


    fun isMultipleChoice(): Boolean {
        return type == "multiple"
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(li: List<TerminateFilterItemBean>?, ty: String?) {
        paramType=ty
        list.clear()
        li?.filterNotNullTo(list)

        for (bean in list) {
            if (isMultipleChoice()) {
                // A stored item matches through contains and ==, so the bean's equality decides
                // which tags show as selected.
                if (filterManager?.getListValue(paramType)?.contains(bean) == true) {
                    bean.isSelect = true
                } else {
                    bean.isSelect = null
                }
            } else {
                if (bean == filterManager?.getValue(paramType)) {
                    bean.isSelect = true
                } else {
                    bean.isSelect = null
                }
            }

        }
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvTag: TextView = itemView.findViewById(R.id.tv_tag)
    }
}
