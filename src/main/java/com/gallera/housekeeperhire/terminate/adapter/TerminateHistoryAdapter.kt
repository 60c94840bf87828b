/*
 * Shows past termination records as a list of TerminateInfoView rows, each bound in history mode
 * from a TerminateInfoBean. setData replaces the records and marks which row starts unfolded,
 * while setImageList caches image lists by cancel code in a separate map. Both calls refresh the
 * whole list, so records and images can arrive in either order and each row picks up its images on
 * the next bind.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.TerminateInfoBean
import com.gallera.housekeeperhire.terminate.widget.TerminateInfoView

class TerminateHistoryAdapter : RecyclerView.Adapter<TerminateHistoryAdapter.ViewHolder>() {

    private val list = arrayListOf<TerminateInfoBean>()

    /**
     * Image lists keyed by cancel code; a row whose code has no entry yet is handed null.
     */
    private val imageHashMap = hashMapOf<String, List<OAImageBean>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_terminate_history, parent, false)

        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bean = list[position]

        holder.mTivDetail.isHistory = true

        holder.mTivDetail.bean = bean

        if (!bean.cancelCode.isNullOrEmpty()) {
            holder.mTivDetail.setImageList(imageHashMap[bean.cancelCode])
        }

    }

    override fun getItemCount() = list.size

    fun setData(li: List<TerminateInfoBean>?) {
        list.clear()
        li?.filterNotNullTo(list)

        //默认展开第一个
        list.forEachIndexed { index, b ->
            b.isShowUnfold = true

            // Every row is flagged with isShowUnfold, and only index 0 starts with isUnflod true.
            b.isUnflod = index == 0
        }

        notifyDataSetChanged()

    }

    fun setImageList(cancelCode: String?, list: List<OAImageBean>?) {

        // A null or empty code stores nothing, matching onBindViewHolder, which skips rows without
        // a code.
        if (cancelCode.isNullOrEmpty()) return

        val newList = arrayListOf<OAImageBean>()
        list?.filterNotNullTo(newList)

        imageHashMap[cancelCode] = newList

        notifyDataSetChanged()

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTivDetail: TerminateInfoView = itemView.findViewById(R.id.tiv_detail)

    }

}
