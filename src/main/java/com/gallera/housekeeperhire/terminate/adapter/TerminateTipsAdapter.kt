/*
 * Lists the popup tips as rows, each showing a title and a description. setData replaces the whole
 * contents: a null list leaves the adapter empty, null entries are skipped, and then every row is
 * redrawn.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.PopContent

/**
 * 解约-pop
 */
class TerminateTipsAdapter: RecyclerView.Adapter<TerminateTipsAdapter.ViewHolder>() {

    private val list = ArrayList<PopContent>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvDesc:TextView = itemView.findViewById(R.id.tv_desc)
        val mTvTitle:TextView = itemView.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pop_tips, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // popName fills the title and popValue fills the description.
        val content = list[position]
        holder.mTvTitle.text = content.popName
        holder.mTvDesc.text = content.popValue
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(li: List<PopContent>?) {
        list.clear()
        li?.filterNotNullTo(list)
        notifyDataSetChanged()
    }
}
