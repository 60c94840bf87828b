/*
 * Shows AgreementOption entries where single-choice and multiple-choice options share one list,
 * and marks the selected ones by text color and background. A tap applies the selection rules to
 * the option objects in the list, passes that same list to the OptionChangeListener and rebinds
 * all rows. Several multiple-choice options can be selected together, while tapping an unselected
 * single-choice option leaves it selected alone. Elements are typed nullable, but binding and the
 * click loop dereference them with !!, so every element must be non-null.
 */
package com.gallera.housekeeperhire.agreement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.agreement.AgreementOption
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SupplementalAgreementStatusAdapter(private var mData: List<AgreementOption?>?) : RecyclerView.Adapter<SupplementalAgreementStatusAdapter.ViewHolder>() {

    private var mOnOptionChangeListener: OptionChangeListener? = null

    fun setOnOptionChangeListener(mOnOptionChangeListener: OptionChangeListener?) {
        this.mOnOptionChangeListener = mOnOptionChangeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_supplemental_agreement_status, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val agreementOption= mData!![position]

        holder.tvStatus.text = agreementOption?.text
        if (agreementOption!!.isSelected) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ff38b03b))
            holder.tvStatus.setBackgroundResource(R.drawable.hire_dialog_backup_option_checked_bg)
        } else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ff999999))
            holder.tvStatus.setBackgroundResource(R.drawable.hire_dialog_backup_option_normal_bg)
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Tapping an already selected single-choice option changes nothing, yet the
                // listener is still called and the rows are rebound.
                if (agreementOption.isSelected) {
                    // Only multiple-choice options can be deselected by clicking again
                    if (agreementOption.isMultipleChoice) {
                        agreementOption.isSelected = false
                    }
                } else {
                    // A multiple-choice option clears only single-choice ones; a single-choice option clears all
                    for (index in mData!!.indices) {
                        if (agreementOption.isMultipleChoice) {
                            // A null element makes this throw, since the safe call yields null
                            // before !!.
                            if (!mData!![index]?.isMultipleChoice!!) {
                                mData!![index]!!.isSelected = false
                            }
                        } else {
                            mData!![index]?.isSelected = false
                        }
                    }
                    agreementOption.isSelected = true
                }
                if (null != mOnOptionChangeListener) {
                    mOnOptionChangeListener!!.onOptionChanged(mData)
                }
                notifyDataSetChanged()

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        })
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    interface OptionChangeListener {
        fun onOptionChanged(data: List<AgreementOption?>?)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * One TextView carries both the label and the selection styling, so there is no separate
         * check icon here.
         */
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)

    }
}
