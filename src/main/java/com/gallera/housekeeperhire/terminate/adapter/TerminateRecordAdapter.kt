/*
 * Displays handling records as a vertical timeline, with each row showing a time and a description
 * between a top and a bottom connector line. setData copies the non-null records into the
 * adapter's own list and refreshes. Binding hides the top line on the first row and the bottom
 * line on the last, so the line runs only between records.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.TerminateRecordBean
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

class TerminateRecordAdapter(val context: Context) :
    RecyclerView.Adapter<TerminateRecordAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val list = arrayListOf<TerminateRecordBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = inflater.inflate(R.layout.item_terminate_record, parent, false)

        return ViewHolder(view)

    }

    /**
     * Both lines are set on every bind because rows are recycled, and a single record hides both.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (position == 0) {
            ViewVisibilityUtils.invisible(holder.mVTopLine)
        } else {
            ViewVisibilityUtils.visible(holder.mVTopLine)
        }

        if (position == itemCount - 1) {
            ViewVisibilityUtils.invisible(holder.mVBottomLine)
        } else {
            ViewVisibilityUtils.visible(holder.mVBottomLine)
        }

        val data = list[position]

        holder.mTvTime.text = data.handleTime

        holder.mTvDesc.text = data.handleRecordInfo

    }

    override fun getItemCount() = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTvDesc: TextView = itemView.findViewById(R.id.tv_desc)

        val mTvTime: TextView = itemView.findViewById(R.id.tv_time)

        val mVTopLine: View = itemView.findViewById(R.id.v_top_line)

        val mVBottomLine: View = itemView.findViewById(R.id.v_bottom_line)

        val mVHolder: View = itemView.findViewById(R.id.v_holder)

        val mVCircle: View = itemView.findViewById(R.id.v_circle)

    }

    /**
     * A null argument leaves the list empty, and null entries are dropped, so later records move
     * up a position.
     */
    fun setData(li: List<TerminateRecordBean>?) {

        list.clear()
        li?.filterNotNullTo(list)

        notifyDataSetChanged()
    }

}
