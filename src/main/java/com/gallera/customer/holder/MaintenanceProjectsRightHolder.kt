/*
 * Builds view holders for a right-hand maintenance project section made of a title text and a
 * nested RecyclerView.
 */
package com.gallera.customer.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.customer.R

/**
 * 维保项目右侧布局
 */
class MaintenanceProjectsRightHolder {
    companion object {
        fun getViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_projects_right, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * rcvList is a RecyclerView inside this row, so it shows nothing until a layout manager and an
     * adapter are set on it.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tv_title)
        var rcvList: RecyclerView = view.findViewById(R.id.rcv_list)
    }
}
