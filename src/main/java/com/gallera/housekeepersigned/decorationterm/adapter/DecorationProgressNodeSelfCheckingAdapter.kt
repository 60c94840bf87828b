/*
 * Shows a read-only list of self-inspection results, one row per entry, giving its name, grade and
 * unqualified-item value as text, with no click handling.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.databinding.SignedItemDecorationProgressNodeSelfCheckingBinding

class DecorationProgressNodeSelfCheckingAdapter(var mSelfInspectionInfos: List<ConstructionStageDetail.SelfInspectionInfo>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.signed_item_decoration_progress_node_self_checking, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // This lookup only runs when the list is non-null, because getItemCount returns 0 for a
        // null list.
        val selfInspectionInfo = mSelfInspectionInfos?.get(position)
        holder.mBinding?.run {
            secondText?.text = selfInspectionInfo?.selfInspectionName
            firstText?.text = selfInspectionInfo?.grade
            // The unqualified-item value is turned into text with toString before it is shown.
            thirdText?.text = selfInspectionInfo?.unqualifiedItem.toString()
        }
    }

    override fun getItemCount(): Int {
        return mSelfInspectionInfos?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is nullable, so when it is null onBindViewHolder sets nothing on the row.
         */
        val mBinding: SignedItemDecorationProgressNodeSelfCheckingBinding?

        init {
            mBinding = DataBindingUtil.bind(view)
        }
    }
}
