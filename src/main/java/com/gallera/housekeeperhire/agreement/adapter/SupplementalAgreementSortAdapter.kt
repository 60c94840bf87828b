/*
 * Shows AgreementOption entries as a single-choice list and styles each row by its isSelected
 * flag. A selected row gets green text, a green-stroked background and a visible check icon, while
 * the others get grey text, a grey stroke and a hidden icon. A tap edits the option objects in the
 * list the adapter holds, which is the caller's own list, then hands that list to the
 * OptionChangeListener and rebinds every row. A null list yields no rows, since getItemCount
 * returns 0 and onBindViewHolder is never reached.
 */
package com.gallera.housekeeperhire.agreement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.agreement.AgreementOption
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SupplementalAgreementSortAdapter(private var mData: List<AgreementOption>?) : RecyclerView.Adapter<SupplementalAgreementSortAdapter.ViewHolder>() {

    private var mOnOptionChangeListener: OptionChangeListener? = null

    fun setOnOptionChangeListener(mOnOptionChangeListener: OptionChangeListener?) {
        this.mOnOptionChangeListener = mOnOptionChangeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_supplemental_agreement_sort, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener below closes over this option, and a new listener is set on every
        // bind, so a recycled holder always acts on its current item.
        val agreementOption= mData!![position]

        holder.tvSort.text = agreementOption.text
        if (agreementOption.isSelected) {
            holder.tvSort.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ff38b03b))
            holder.clSort.setBackgroundResource(R.drawable.bg_stroke_ff38b03b_solid_ebf8ed_radius2)
            holder.ivSort.visibility = View.VISIBLE
        } else {
            holder.tvSort.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ff999999))
            holder.clSort.setBackgroundResource(R.drawable.bg_stroke_ffc5c5c5_solid_white_radius2)
            holder.ivSort.visibility = View.GONE
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Single choice: clear all, then select the clicked option
                for (index in mData!!.indices) {
                    mData!![index].isSelected = false
                }

                agreementOption.isSelected = true
                if (null != mOnOptionChangeListener) {
                    mOnOptionChangeListener!!.onOptionChanged(mData)
                }
                // A full refresh is needed because the previously selected row can be at any
                // position.
                notifyDataSetChanged()

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        })
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    interface OptionChangeListener {
        fun onOptionChanged(data: List<AgreementOption>?)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clSort: ConstraintLayout = itemView.findViewById(R.id.cl_sort)
        val tvSort: TextView = itemView.findViewById(R.id.tv_sort)
        val ivSort: ImageView = itemView.findViewById(R.id.iv_sort)

    }
}
