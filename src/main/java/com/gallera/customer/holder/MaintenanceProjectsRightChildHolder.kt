/*
 * Builds view holders for a child item inside a right-hand maintenance project section, exposing
 * its title text and icon image.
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
 * 维保项目右侧子部件
 */
class MaintenanceProjectsRightChildHolder {
    companion object {
        /**
         * Uses the parent only for layout params and does not attach, leaving that to the
         * RecyclerView.
         */
        fun getViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_projects_right_child, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tv_title)
        var ivIcon: ImageView = view.findViewById(R.id.iv_icon)
    }
}
