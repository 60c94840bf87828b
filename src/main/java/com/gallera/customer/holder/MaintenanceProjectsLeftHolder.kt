/*
 * Builds and holds the views of one row in the left-hand maintenance project list: a title text
 * and a line view.
 */
package com.gallera.customer.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.customer.R

/**
 * 维保项目左侧布局
 */
class MaintenanceProjectsLeftHolder {
    companion object {
        /**
         * Inflates against the parent for layout params without attaching, as RecyclerView expects
         * from onCreateViewHolder.
         */
        fun getViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_projects_left, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tv_title)
        var vLine: View = view.findViewById(R.id.v_line)
    }
}
