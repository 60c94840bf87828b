/*
 * Shows SingleSelection items in a RecyclerView, where each tap toggles that item's selection.
 * Binding styles a row from its isSelect flag through showItem; the click handler flips the flag,
 * restyles the row in place and then passes the item to mCallback. Selection state lives only in
 * the list's objects, which getDatas returns.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.utils.kotlin.getCompatColor

class MultiSelectAdapter(
    var mContext: Context?,
    var mDatas: ArrayList<SingleSelection>?,
    var mCallback: (SingleSelection) -> Unit
) : RecyclerView.Adapter<MultiSelectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mContent = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_list, parent, false)
        return ViewHolder(mContent)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows instead of failing.
        return mDatas?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var tmpData = mDatas?.get(position)
        if (null != tmpData) {
            holder.tvName.text = tmpData.name
            showItem(tmpData, holder.itemView, holder.tvName, holder.ivIcon)
            // The listener is replaced on every bind, so a recycled row always toggles the item it
            // currently shows.
            holder.itemView.setOnClickListener {
                // Changes the list's own object, so getDatas reflects it; the row is restyled
                // directly rather than through a notify call.
                tmpData.isSelect = !tmpData.isSelect
                showItem(tmpData, holder.itemView, holder.tvName, holder.ivIcon)
                // The callback sees the item after its new state is applied.
                mCallback(tmpData)
            }
        }
    }

    /**
     * 改变item布局
     */
    private fun showItem(selection: SingleSelection?, itemView: View, tvName: TextView, ivIcon: ImageView) {
        if (null != selection) {
            // Both branches set background, text color and icon, since a recycled row may still
            // carry the other state's styling.
            if (selection.isSelect) {
                itemView.setBackgroundColor(mContext.getCompatColor(R.color.base_white))
                tvName.setTextColor(mContext.getCompatColor(R.color.base_BDFF00))
                ivIcon.setImageResource(R.drawable.right_icon)
            } else {
                itemView.setBackgroundColor(mContext.getCompatColor(R.color.base_header_viewbg))
                tvName.setTextColor(mContext.getCompatColor(R.color.base_B2000000))
                ivIcon.setImageResource(R.drawable.right_icon_nomal)
            }
        }
    }

    /**
     * 获取数据源
     */
    fun getDatas(): ArrayList<SingleSelection>? {
        // Returns the same list the adapter renders.
        return mDatas
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_item_multi_select)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_multi_select)
    }

}
