/*
 * Lists bill fee lines, each row showing an item name with its reference and actual amounts as
 * text. setData replaces the contents. onCreateViewHolder inflates a row with an inflater built
 * once from the constructor's context. onBindViewHolder copies the three strings from the matching
 * bean.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.TerminateBillFeeBean

class TerminateBillFeeAdapter(val context: Context) :
    RecyclerView.Adapter<TerminateBillFeeAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mVLine = itemView.findViewById<View>(R.id.v_line)
        val mLlItem = itemView.findViewById<LinearLayoutCompat>(R.id.ll_item)
        val mTvRealValue = itemView.findViewById<TextView>(R.id.tv_real_value)
        val mTvReferValue = itemView.findViewById<TextView>(R.id.tv_refer_value)
        val mTvName = itemView.findViewById<TextView>(R.id.tv_name)

    }

    /**
     * Created once from the constructor context and reused for every row's inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val list: ArrayList<TerminateBillFeeBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_terminate_bill_fee,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // The amounts are shown exactly as the bean holds them; no formatting happens here.
        holder.mTvName.text = bean.itemName
        holder.mTvReferValue.text = bean.referMoney
        holder.mTvRealValue.text = bean.actualMoney
    }

    override fun getItemCount(): Int {
        return list.size
    }


    fun setData(li: List<TerminateBillFeeBean>?) {
        list.clear()
        // Null entries are dropped, and a null list leaves the adapter empty; notifyDataSetChanged
        // then redraws every row.
        li?.filterNotNullTo(list)
        notifyDataSetChanged()
    }

}
