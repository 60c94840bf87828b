/*
 * Shows a list of RankName choices in a RecyclerView and reports each tap to a
 * RankNameSelectCallback. The highlight comes only from each record's defaultFlag. The adapter
 * never changes that flag on click, so the caller must update the data and call setData to move
 * the mark.
 */
package com.gallera.housekeeperschedule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.RankName
import com.gallera.housekeeperschedule.views.ScheduleRankNameChoiceDialog
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

/**
 * 点选级别身份
 */
class ScheduleRankNameChoiceAdapter(val context: Context,val callback:ScheduleRankNameChoiceDialog.RankNameSelectCallback) : RecyclerView.Adapter<ScheduleRankNameChoiceAdapter.ViewHolder>() {

    var lastPosition = -1
    /**
     * Null until setData is called; until then getItemCount reports 0 and nothing binds.
     */
    var list: List<RankName>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.schedule_view_rankname_choice_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        list?.let {
            val record = it[position]
            if(record != null){
                viewHolder.tvName.text = record.rankName
                // Both branches set text colour, background and icon visibility, so recycled rows
                // do not keep an earlier highlight.
                if(record.defaultFlag){
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.new_red))
                    viewHolder.itemView.setBackgroundResource(R.color.color_fff5f5)
                    viewHolder.ivStatus.setImageResource(R.drawable.icon_check_red_group)
                    ViewVisibilityUtils.visible(viewHolder.ivStatus)
                }else{
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                    viewHolder.itemView.setBackgroundResource(R.color.white)
                    ViewVisibilityUtils.gone(viewHolder.ivStatus)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.let {
            it.size
        }?: 0
    }

    /**
     * Replaces the list reference with the one given and redraws every row.
     */
    fun setData(content: List<RankName>) {
        list = content
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var ivStatus: ImageView = view.findViewById(R.id.iv_status)

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Sends the holder's adapterPosition, which RecyclerView reports as
                    // NO_POSITION (-1) when the row is no longer bound, for example during a data
                    // change.
                    callback.onSelect(adapterPosition)
                }
            })
        }
    }

}
