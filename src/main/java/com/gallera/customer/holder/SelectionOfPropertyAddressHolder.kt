/*
 * Builds view holders for rows in a property address selection list, each with a check tag image,
 * the address text and a check prompt text, all looked up once when the holder is created.
 */
package com.gallera.customer.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.customer.R

/**
 * 选择物业地址
 */
class SelectionOfPropertyAddressHolder {
    companion object {
        fun getViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_property_address, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 勾选标签
        var mIvTag: ImageView = view.findViewById(R.id.iv_tag)

        // 物业地址
        var mTvAddress: TextView = view.findViewById(R.id.tv_address)

        // 勾选提示文案
        var mTvCheckPrompt: TextView = view.findViewById(R.id.tv_check_prompt)
    }
}
