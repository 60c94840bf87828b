/*
 * A RecyclerView adapter that draws a vertical progress timeline, one row per flow node, each row
 * with a top and a bottom connector divider. onBindViewHolder works in three steps: it sets
 * divider visibility from the row's place in the list, styles the title and time text, and then
 * picks the icon and divider colors from the node's status string. For status "2" it also reads
 * the next node through getNextNode. Row clicks go to the optional onNodeClickListener along with
 * the node and its position.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireItemRenewBusoppProgressNodeListBinding
import com.gallera.housekeeperhire.model.renew.GainEntrustProgressData

class RenewBusOppProgressNodeAdapter(nodeList: List<GainEntrustProgressData.FlowNode>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click lambda reads this property when the click happens, so a listener assigned after
     * rows are bound still receives clicks.
     */
    var onNodeClickListener: OnNodeClickListener? = null
    /**
     * May be null, which gives an item count of zero; the adapter keeps the reference it was
     * given.
     */
    val mNodeList: List<GainEntrustProgressData.FlowNode>?

    init {
        mNodeList = nodeList
    }

    interface OnNodeClickListener {
        fun onNodeClick(node: GainEntrustProgressData.FlowNode, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mBinding: HireItemRenewBusoppProgressNodeListBinding? = null

        init {
            // The binding may be null, so every access below goes through safe calls.
            mBinding = DataBindingUtil.bind(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hire_item_renew_busopp_progress_node_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mNodeList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        holder as ViewHolder
        val node = mNodeList?.get(position)
        // For three rows, row 0 hides its top divider, row 1 shows both dividers and row 2 hides
        // its bottom one. A single row hides both, because the first branch matches before the
        // last-row branch can.
        when {
            position == 0 -> {
                holder.mBinding?.dividerTop?.visibility = View.INVISIBLE
                holder.mBinding?.dividerBottom?.visibility = if (itemCount == 1) View.INVISIBLE else View.VISIBLE
            }

            position == itemCount - 1 -> {
                holder.mBinding?.dividerTop?.visibility = View.VISIBLE
                holder.mBinding?.dividerBottom?.visibility = View.INVISIBLE
            }

            else -> {
                holder.mBinding?.dividerTop?.visibility = View.VISIBLE
                holder.mBinding?.dividerBottom?.visibility = View.VISIBLE
            }
        }

        // When node is null, none of the text, icon or click settings below are applied, so a
        // recycled row keeps what its previous bind set.
        if (node != null) {
            holder.mBinding?.titleText?.text = node.nodeName
            // Selected rows are 13sp bold in common_color1; all other rows are 12sp normal in
            // text_4A4A4A.
            if (node.isSelected) {
                holder.mBinding?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                holder.mBinding?.titleText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.mBinding?.titleText?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.common_color1))
            } else {
                holder.mBinding?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                holder.mBinding?.titleText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                holder.mBinding?.titleText?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_4A4A4A))
            }
            // isEmpty treats both null and "" as no time, so the time line is removed from the
            // layout.
            if (TextUtils.isEmpty(node.completeTime)) {
                holder.mBinding?.timeText?.visibility = View.GONE
            } else {
                holder.mBinding?.timeText?.visibility = View.VISIBLE
                holder.mBinding?.timeText?.text = node.completeTime
            }
            // Both icons are reset before the status branch, so a recycled row never keeps an icon
            // from its last node. A status other than "0", "1" or "2" ends with no icon, and its
            // divider colors are left unchanged.
            holder.mBinding?.endIcon?.visibility = View.GONE
            holder.mBinding?.startIcon?.visibility = View.INVISIBLE

            when (node.nodeStatus) {
                "0" -> {
                    holder.mBinding?.startIcon?.visibility = View.VISIBLE
                    holder.mBinding?.startIcon?.setBackgroundResource(R.drawable.renew_busopp_progress_node_icon_2)
                    holder.mBinding?.dividerTop?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_57CC80))
                    holder.mBinding?.dividerBottom?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_57CC80))
                }

                "1" -> {
                    holder.mBinding?.endIcon?.visibility = View.VISIBLE
                    holder.mBinding?.dividerTop?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_BCBDBF))
                    holder.mBinding?.dividerBottom?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_57CC80))
                }

                "2" -> {
                    holder.mBinding?.startIcon?.visibility = View.VISIBLE
                    holder.mBinding?.startIcon?.setBackgroundResource(R.drawable.renew_busopp_progress_node_icon_1)
                    holder.mBinding?.dividerTop?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_5CB2FF))
                    // The lower divider takes its color from the following node's status
                    val nextNode = getNextNode(position + 1)
                    // A null next node means this is the last row, whose bottom divider is already
                    // hidden. Otherwise, a next status of "2" gives color_5CB2FF, "1" gives
                    // color_BCBDBF, and "0" or anything else gives color_57CC80.
                    if (nextNode == null) {
                        holder.mBinding?.dividerBottom?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_57CC80))
                    } else if (nextNode.nodeStatus == "2") {
                        holder.mBinding?.dividerBottom?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_5CB2FF))
                    } else if (nextNode.nodeStatus == "1") {
                        holder.mBinding?.dividerBottom?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_BCBDBF))
                    } else {
                        holder.mBinding?.dividerBottom?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_57CC80))
                    }
                }
            }

            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound, not when it is clicked.
                onNodeClickListener?.onNodeClick(node, position)
            }
        }
    }

    private fun getNextNode(nextPosition: Int): GainEntrustProgressData.FlowNode? {
        // Only the upper bound needs a check, because the only caller passes position + 1, which
        // is at least 1.
        return if (nextPosition < itemCount) {
            mNodeList?.get(nextPosition)
        } else {
            null
        }
    }
}
