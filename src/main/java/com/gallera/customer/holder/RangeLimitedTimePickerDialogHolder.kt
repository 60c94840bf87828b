/*
 * Supplies two view-holder kinds for a range-limited time picker. The date row has date and name
 * texts. The time row has a background layout, a time text and a check icon. Each factory inflates
 * its own item layout against the parent without attaching, so an adapter can return either one
 * from onCreateViewHolder by view type.
 */
package com.gallera.customer.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.customer.R

/**
 * 范围限时时间选择器Holder
 */
class RangeLimitedTimePickerDialogHolder {
    companion object {

        fun getDateViewHolder(parent: ViewGroup): DateViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_range_limited_time_pick_date, parent, false)
            return DateViewHolder(view)
        }

        fun getTimeViewHolder(parent: ViewGroup): TimeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_range_limited_time_pick_time, parent, false)
            return TimeViewHolder(view)
        }
    }

    class DateViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        // 时间
        var mTvDate: ZOTextView = view.findViewById(R.id.tv_date)

        var mTvName: ZOTextView = view.findViewById(R.id.tv_name)
    }

    class TimeViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        // 背景布局
        var mRlBg: RelativeLayout = view.findViewById(R.id.rl_bg)

        // 时间
        var mTvTime: TextView = view.findViewById(R.id.tv_time)

        // 选中按钮
        var mIvCheck: ImageView = view.findViewById(R.id.iv_check)
    }

    /**
     * Fills the outer class's own mTvTime and mIvCheck, which are distinct from TimeViewHolder's
     * fields of the same names because TimeViewHolder is a nested class, not an inner one.
     */
    private fun initViews(view: View) {
        // 时间
        mTvTime = view.findViewById(R.id.tv_time)
        // 选中按钮
        mIvCheck = view.findViewById(R.id.iv_check)
    }

    private lateinit var mTvTime: TextView
    private lateinit var mIvCheck: ImageView
}
