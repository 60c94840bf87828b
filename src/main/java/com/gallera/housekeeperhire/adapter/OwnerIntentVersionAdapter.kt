/*
 * Lists product versions as tappable labels in which a tap leaves exactly one version selected.
 * Unlike the intention list, it reports no tap events, so the current choice is read on demand
 * through selectedData. The selection is stored in each item's isSelected field and redrawn from
 * it on every bind. The constructor takes a non-null list, but the public field can later be
 * replaced or set to null, and doing so does not refresh the view by itself.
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
 * @Description: 业主意向版本适配器
 * ********************************************************************************************************/
class OwnerIntentVersionAdapter(
    versions: List<InterviewFeedbackInfoModel.ProductVersionInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null value gives zero rows, and selectedData then returns null.
     */
    var mVersions: List<InterviewFeedbackInfoModel.ProductVersionInfo>? = versions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_owner_intent_version, parent, false)
        return ViewHolder(view)
    }

    // 获取被选中的状态
    val selectedData: InterviewFeedbackInfoModel.ProductVersionInfo?
        get() {
            // The loop walks the whole list and overwrites the result on each match, so with
            // several versions selected the last one wins. For example, [A selected, B, C
            // selected] returns C. It returns null when the list is null or nothing is selected.
            var result: InterviewFeedbackInfoModel.ProductVersionInfo? = null
            val list = mVersions
            if (null != list)
                 for (version in list) {
                if (version.isSelected) {
                    result = version
                }
            }
            return result
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Elements are non-null, so this early return happens only when the list itself is null.
        val version = mVersions?.get(position) ?: return
        viewHolder.mTvOwnerIntentVersion.text = version.versionName
        if (version.isSelected) {
            viewHolder.mTvOwnerIntentVersion.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.white_ffffff))
            viewHolder.mTvOwnerIntentVersion.setBackgroundResource(R.drawable.shape_bg_color_primary_selected)
        } else {
            viewHolder.mTvOwnerIntentVersion.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.color_333333))
            viewHolder.mTvOwnerIntentVersion.setBackgroundResource(R.drawable.shape_bg_color_primary_default)
        }
        // A tap clears every version and marks this one, and the full refresh repaints the old
        // selection wherever it sits in the list.
        viewHolder.mTvOwnerIntentVersion.setOnClickListener { v ->
            val list = mVersions
            if (null != list)
                for (info in list) {
                info.isSelected = false
            }
            version.isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mVersions?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvOwnerIntentVersion: TextView

        init {
            mTvOwnerIntentVersion = view.findViewById(R.id.tv_owner_intent_version)
        }
    }
}
