/*
 * Binds a list of strings to rows that each show the string and a delete icon, and forwards taps
 * on either to an ItemActionListener as the row's adapter position. Rows are never removed to hide
 * them. setVisibility collapses them to zero size and GONE, so positions handed to the listener
 * still index the full data list. The show-all flag is read only while binding, so after
 * setIsShowAll the caller must refresh the adapter before already bound rows change.
 */
package com.gallera.housekeeperhire.agreement.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SupplementalAgreementSearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hire_agreement_search_item) {

    private var mOnClickItemListener: ItemActionListener? = null

    private var mIsShowAll = false

    fun setIsShowAll(isShowAll: Boolean) {
        mIsShowAll = isShowAll
    }

    fun getIsShowAll(): Boolean {
        return mIsShowAll
    }

    fun setOnClickItemListener(onClickItemListener: ItemActionListener) {
        this.mOnClickItemListener = onClickItemListener
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        // Empty entries are hidden and return before anything else is bound.
        if (HousekeeperUtils.isEmpty(item)) {
            setVisibility(false, baseViewHolder.itemView)
            return
        }

        // Unless everything is shown, only the last five entries stay visible
        if (mIsShowAll) {
            setVisibility(true, baseViewHolder.itemView)
        } else {
            // With 8 entries, data.size - 5 is 3, so positions 0 to 2 collapse and 3 to 7 show.
            // With 5 or fewer entries the bound is 0 or negative, so nothing collapses. A holder
            // with a negative position is shown.
            if (baseViewHolder.adapterPosition >= 0 && baseViewHolder.adapterPosition < data.size - 5) {
                setVisibility(false, baseViewHolder.itemView)
            } else {
                setVisibility(true, baseViewHolder.itemView)
            }
        }

        baseViewHolder.setText(R.id.tv_name, item)
        baseViewHolder.getView<View>(R.id.tv_name).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (mOnClickItemListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows later moves of the row.
                    mOnClickItemListener!!.onSearch(baseViewHolder.getAdapterPosition())
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        })
        baseViewHolder.getView<View>(R.id.iv_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (mOnClickItemListener != null) {
                    mOnClickItemListener!!.onDelete(baseViewHolder.getAdapterPosition())
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        })
    }

    fun setVisibility(isVisible: Boolean, itemView: View) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Fresh params are built on each call and
        // replace the row's current ones, and the zero size lets a hidden row leave no gap.
        val param = RecyclerView.LayoutParams(-1, -2)
        if (isVisible) {
            param.height = -2
            param.width = -1
            itemView.visibility = View.VISIBLE
        } else {
            param.height = 0
            param.width = 0
            itemView.visibility = View.GONE
        }
        itemView.layoutParams = param
    }


    interface ItemActionListener {
        fun onSearch(position: Int)
        fun onDelete(position: Int)
    }
}
