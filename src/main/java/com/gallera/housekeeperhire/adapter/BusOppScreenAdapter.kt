/*
 * Shows a list of options as tappable labels, each with an optional tip line below it, and works
 * in single-select or multi-select mode depending on the constructor flag. A click changes the
 * `selected` flags of the shared `Option` objects in `mData`, tells the matching listener, and
 * then redraws every row. `getSelectResult` joins the codes of the options that are currently
 * selected. Callers set `mData` and then refresh the adapter, because nothing here notifies
 * RecyclerView when the list is replaced.
 */
package com.gallera.housekeeperhire.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import java.io.Serializable

/**
 * `mSingleSelect` is read at click time, so changing it affects later clicks but does not reset
 * any selection already made.
 */
class BusOppScreenAdapter(var mSingleSelect: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clicks change these items in place, so the caller's list objects hold the selection state;
     * when this is null, `getItemCount` returns 0.
     */
    var mData: List<Option>? = null
    var mSingleSelectListener: SingleSelectListener? = null
    var mMultipleSelectListener: MultipleSelectListener? = null

    interface MultipleSelectListener {
        fun onMultipleSelect(selectList: List<Option>)
    }

    interface SingleSelectListener {
        fun onSingleSelect(select: Option, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_option_bus_opp_screen, parent, false)

        return ViewHolder(view)

    }

    class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var tvText: TextView? = null
        var tvTips: TextView? = null

        init {
            tvText = view.findViewById(R.id.tv_text)
            tvTips = view.findViewById(R.id.tv_tips)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // If the list is null, the row is left exactly as it was last bound.
        val option = mData?.get(position) ?: return

        viewHolder.tvText?.setText(option.text)

        // A null or empty tip hides the tip view, so no blank space is left under the label.
        if (TextUtils.isEmpty(option.bottomTips)) {
            viewHolder.tvTips?.visibility = View.GONE
        } else {
            viewHolder.tvTips?.visibility = View.VISIBLE
            viewHolder.tvTips?.text = option.bottomTips
        }

        // A `selected` value of null is styled as unselected.
        if (option.selected==true) {
            viewHolder.tvText?.setTextColor(ContextCompat.getColor (holder.itemView.context,R.color.FF4B68))
            viewHolder.tvText?.setBackgroundResource(R.drawable.bg_rect_user_manager_opt_click)
        } else {
            viewHolder.tvText?.setTextColor(ContextCompat.getColor (holder.itemView.context,R.color.color_666666))
            viewHolder.tvText?.setBackgroundResource(R.drawable.bg_rect_user_manager_opt_default)
        }
        viewHolder.tvText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Single mode clears every other item, then toggles this one, so tapping the
                // selected item again leaves nothing selected; the listener still receives the
                // option and position in that case.
                if (mSingleSelect) {
                    if (mData != null) {
                        for (item in mData!!) {
                            if (item != option) {
                                item.selected = false
                            }
                        }
                    }
                    // `== false` maps true to false, false to true, and null to false.
                    option.selected = option.selected == false

                    if (mSingleSelectListener != null) {
                        mSingleSelectListener!!.onSingleSelect(option, position)
                    }
                } else {
                    // An "all" option is always set to selected rather than toggled, and it clears
                    // everything else. Any other option first clears every "all" item and then
                    // toggles. Example: with [All on, A off], tapping A gives All off and A on.
                    if (option.isAll==true) {
                        if (mData != null) {
                            for (item in mData!!) {
                                item.selected = false
                            }
                        }
                        option.selected = true
                    } else {
                        if (mData != null) {
                            for (item in mData!!) {
                                if (item.isAll==true) {
                                    item.selected = false
                                }
                            }
                        }
                        option.selected = option.selected == false
                    }
                    if (mMultipleSelectListener != null) {
                        // The list is built only when a listener exists, and it keeps the order of
                        // `mData`.
                        val mSelectList = ArrayList<Option>()
                        if (mData != null) {
                            for (item in mData!!) {
                                if (item.selected==true) {
                                    mSelectList.add(item)
                                }
                            }
                        }
                        if (mMultipleSelectListener != null) {
                            mMultipleSelectListener!!.onMultipleSelect(mSelectList)
                        }
                    }
                }
                // The whole list is redrawn because one click can change the state of other rows.
                notifyDataSetChanged()
            }
        })

    }

    class Option  : Serializable {
        var text: String? = null
        var code: String? = null
        var bottomTips: String? = null
        var selected: Boolean?=false
        var isAll: Boolean?=false
    }

    /**
     * Joins the codes of selected items in list order, putting `split` between them; for example,
     * selected codes "a" and "b" with "," give "a,b". It returns null when `mData` is null or
     * nothing is selected. A null or empty first code leaves the result empty, so the next code
     * starts the string.
     */
    fun getSelectResult(split: String): String? {
        var result: String? = null
        val data = mData
        if (data != null) {
            for (item in data) {
                if (item.selected==true) {
                    if (TextUtils.isEmpty(result)) {
                        result = item.code
                    } else {
                        result += split + item.code
                    }
                }
            }
        }
        return result
    }

    override fun getItemCount(): Int {
        return if (mData == null) 0 else mData!!.size
    }
}
