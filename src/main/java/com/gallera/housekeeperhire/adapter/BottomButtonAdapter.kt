/*
 * Renders a row of bottom buttons from ButtonItem objects and forwards each tap to a
 * ButtonClickListener. Styling depends only on position: the last button is filled and the others
 * are outlined.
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
 * Both arguments may be null. A null list gives zero items, and a null listener ignores taps.
 */
class BottomButtonAdapter(private val mButtons: List<ButtonItem>?, private val mOnButtonClickListener: ButtonClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.housekeeper_item_bottom_button, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val button = mButtons?.get(position)
        viewHolder.mTvButton.text = button?.name
        // itemCount equals the list size. With three buttons, only position 2 gets the filled
        // background with white text.
        if (position == itemCount - 1) {
            viewHolder.mTvButton.setBackgroundResource(R.drawable.housekeeper_shape_bg_344f9f_r4)
            viewHolder.mTvButton.setTextColor(ContextCompat.getColor(viewHolder.mTvButton.context,R.color.housekeeper_FFFFFF))
        } else {
            viewHolder.mTvButton.setBackgroundResource(R.drawable.housekeeper_shape_bg_ffffff_r4_stroke)
            viewHolder.mTvButton.setTextColor(ContextCompat.getColor(viewHolder.mTvButton.context,R.color.housekeeper_333333))
        }
        // The tapped item is passed on as it is, possibly null, and the listener uses its code or
        // name to tell buttons apart.
        viewHolder.mTvButton.setOnClickListener {
            mOnButtonClickListener?.let {
                it.onButtonClick(button)
            }
        }
    }

    override fun getItemCount(): Int {
        return mButtons?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvButton: TextView = view.findViewById(R.id.tv_button)
    }

    interface ButtonItem {
        val code: String?
        val name: String?
    }

    interface ButtonClickListener {
        fun onButtonClick(item: ButtonItem?)
    }
}
