/*
 * Lists owner intentions as tappable labels and reduces the selection to one item on each tap. The
 * selection lives in each item's isSelected field, so it is shared with anyone holding the same
 * objects and is redrawn on every bind. A tap clears all items, marks the tapped one, tells the
 * listener and then redraws the whole list. The list and listener are public vars, and assigning a
 * new list does not refresh the view by itself.
 */
package com.gallera.housekeeperhire.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel

/********************************************************************************************************
 * @Description: 业主意向适配器
 * ********************************************************************************************************/
class OwnerIntentAdapter(
    intentions: List<InterviewFeedbackInfoModel.OwnerIntention>?,
    var mOnItemSelectedListener: OnItemSelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list gives zero rows because getItemCount returns 0.
     */
    var mOwnerIntentions: List<InterviewFeedbackInfoModel.OwnerIntention>? = intentions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_owner_intent, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Elements are non-null, so this early return happens only when the list itself is null.
        val intention = mOwnerIntentions?.get(position) ?: return
        viewHolder.mTvOwnerIntent.text = intention.intention
        if (intention.isSelected) {
            viewHolder.mTvOwnerIntent.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.white_ffffff))
            viewHolder.mTvOwnerIntent.setBackgroundResource(R.drawable.shape_bg_color_primary_selected)
        } else {
            viewHolder.mTvOwnerIntent.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.color_333333))
            viewHolder.mTvOwnerIntent.setBackgroundResource(R.drawable.shape_bg_color_primary_default)
        }
        // The closure captures the bound item rather than the position. For example, if A is
        // selected and B is tapped, A is cleared, B is set, the listener receives B and all rows
        // rebind.
        viewHolder.mTvOwnerIntent.setOnClickListener { v ->
            val list = mOwnerIntentions
            if (null != list)
                for (o in list) {
                o.isSelected = false
            }
            intention.isSelected = true
            mOnItemSelectedListener?.onItemSelected(intention)
            // A full refresh is needed because the row that was selected before, anywhere in the
            // list, must repaint as unselected.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mOwnerIntentions?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvOwnerIntent: TextView

        init {
            mTvOwnerIntent = view.findViewById(R.id.tv_owner_intent)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(intent: InterviewFeedbackInfoModel.OwnerIntention?)
    }
}
