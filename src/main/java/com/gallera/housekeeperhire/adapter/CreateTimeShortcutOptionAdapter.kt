/*
 * Shows shortcut choices where exactly one can be highlighted. A tap clears every option's
 * `select` flag, marks the tapped one, redraws the list and reports that option's key to the
 * listener. The `ShortcutOption` objects in `mList` hold the selection state, so they are changed
 * in place.
 */
package com.gallera.housekeeperhire.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R

/**
 * The caller's list is changed by clicks, and its starting `select` flags decide which row is
 * highlighted first.
 */
class CreateTimeShortcutOptionAdapter(var mList: List<ShortcutOption>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mOnItemSelectedListener: ItemSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_screen_option, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvOption: TextView

        init {
            mTvOption = itemView.findViewById(R.id.tv_option)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val bean = mList[position]
        viewHolder.mTvOption.text = bean.text
        if (bean.select) {
            viewHolder.mTvOption.setTextColor(ContextCompat.getColor (holder.itemView.context,R.color.FF4B68))
            viewHolder.mTvOption.setBackgroundResource(R.drawable.bg_rect_user_manager_opt_click)
        } else {
            viewHolder.mTvOption.setTextColor(ContextCompat.getColor (holder.itemView.context,R.color.color_666666))
            viewHolder.mTvOption.setBackgroundResource(R.drawable.bg_rect_user_manager_opt_default)
        }
        viewHolder.mTvOption.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing all options before marking the tapped one leaves exactly one selected
                // after any tap. Tapping the already selected option keeps it selected and reports
                // its key again.
                for (option in mList) {
                    option.select = false
                }
                bean.select = true
                // The redraw is requested before the listener runs, and the flags are already
                // updated when the listener reads them.
                notifyDataSetChanged()
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener!!.onItemSelected(bean.key)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface ItemSelectedListener {
        fun onItemSelected(key: String)
    }

    class ShortcutOption(var text: String, var key: String, var select: Boolean)
}
