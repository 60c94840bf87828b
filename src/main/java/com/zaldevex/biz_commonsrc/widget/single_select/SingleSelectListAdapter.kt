/*
 * Shows a list of SingleSelection entries, one row per entry with its name, and styles a row as
 * selected when its isSelect flag is true. A tap on a row passes that row's position to an
 * optional listener. The adapter never changes isSelect itself, so the caller must update the
 * flags and refresh the adapter for a tap to change the highlight.
 */
package com.zaldevex.biz_commonsrc.widget.single_select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection

class SingleSelectListAdapter(private val mContext: Context, private val mDatas: List<SingleSelection>) :
    RecyclerView.Adapter<SingleSelectListAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent but does not attach, so the row gets the parent's layout params
        // and RecyclerView adds it itself.
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_single_select_view, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapterApartmentList = mDatas[position] ?: return

        holder.tvTitle.text = adapterApartmentList.name

        // The listener is looked up at click time, so it may be set after binding
        holder.clListBody.setOnClickListener {
            if (null != mOnItemClickListener) {
                // Reports the position captured when this row was last bound.
                mOnItemClickListener!!.onItemClick(position)
            }
        }

        // 选中的列表
        if (adapterApartmentList.isSelect) {
            holder.clListBody.setBackgroundColor(mContext.resources.getColor(R.color.color_f5f5f5))
            holder.tvTitle.setTextColor(mContext.resources.getColor(R.color.color_ff7575))
            holder.ivIcon.visibility = View.VISIBLE
        } else {
            // Resets every property the selected branch sets, since a recycled holder would
            // otherwise keep an earlier row's highlight and icon.
            holder.clListBody.setBackgroundColor(mContext.resources.getColor(R.color.white))
            holder.tvTitle.setTextColor(mContext.resources.getColor(R.color.color_333333))
            holder.ivIcon.visibility = View.GONE

        }

    }

    override fun getItemCount(): Int {
        return if (mDatas.isEmpty()) {
            0
        } else {
            mDatas.size
        }
    }

    /**
     * Looks up the three views once per holder, so binding does no further view searches.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
        val ivIcon: ImageView = itemView.findViewById<View>(R.id.iv_icon) as ImageView
        val clListBody: ConstraintLayout =
            itemView.findViewById<View>(R.id.cl_list_body) as ConstraintLayout

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Passing null clears the listener, and taps then do nothing.
     */
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
