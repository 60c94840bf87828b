/*
 * Shows Trusteeship rows in a RecyclerView, highlighting selected rows with blue text, a tinted
 * background and a check icon. Taps send the row's adapter position to the callback. Selection
 * lives in each item's isSelect flag, so the caller must update the items and rebind them (for
 * example with setData) before the highlight changes.
 */
package com.zaldevex.housekeeperstock.main.business

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.Trusteeship

class StockBusinessChoiceAdapter(val context : Context, val callback : StockBusinessChoiceDialog.ItemSelectCallback) : RecyclerView.Adapter<StockBusinessChoiceAdapter.ViewHolder>() {


    /**
     * Stays null until setData is called, and getItemCount reports 0 until then.
     */
    var list: List<Trusteeship>? = null
    var lastPosition :Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.housekeeper_stock_item_business_choice, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        list?.apply {

            get(position)?.apply {
                holder.tvName.text = trusteeshipName
                // A null isSelect counts as unselected.
                if (isSelect == true){
                    holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_base_tv_color_3488FF))
                    holder.itemView.setBackgroundResource(R.color.housekeeper_base_color_EFF6FF)
                    holder. ivStatus.setImageResource(R.mipmap.housekeeper_home_icon_choice)
                    ViewVisibilityUtils.visible(holder.ivStatus)

                }else{
                    // Holders are recycled, so this branch must reset the color and background and
                    // hide the icon. Without it, a row reused from a selected item would keep its
                    // highlight.
                    holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_base_tv_color_3333))
                    holder.itemView.setBackgroundResource(R.color.housekeeper_base_white)
                    ViewVisibilityUtils.gone(holder.ivStatus)
                }
            }


        }


    }


    override fun getItemCount(): Int {
        return list?.size?:0
    }

    fun setData(content: List<Trusteeship>) {
        list = content
        // Rebinds every row, which is how changed isSelect flags become visible.
        notifyDataSetChanged()
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var ivStatus: ImageView = view.findViewById(R.id.iv_status)

        init {
            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Reports the click to the analytics SDKs around the selection callback.
                    VdsAgent.onClick(this, v)
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is
                    // pending, and it is passed on unchecked.
                    callback.onSelect(adapterPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

            })
        }
    }


}
