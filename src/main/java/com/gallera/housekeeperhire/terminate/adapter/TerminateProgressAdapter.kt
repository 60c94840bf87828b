/*
 * Draws a horizontal step indicator in which each item is a node with a connector bar on either
 * side, a name, and labels under its start and end. Every item is sized to a quarter of the screen
 * width less an x60 margin. The first item hides its left bar, and the last hides its right bar
 * and end label, so bars only join neighbouring nodes. Setting list replaces the data and redraws
 * every item, and binding then picks the node icon and bar colours from isLastComplete and
 * nodeStatus.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.TerminateProgressShowBean
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

class TerminateProgressAdapter(val context: Context) :
    RecyclerView.Adapter<TerminateProgressAdapter.ViewHolder>() {

    /**
     * Only assigning a new list rebinds; changing the current list in place does not refresh the
     * view.
     */
    var list: ArrayList<TerminateProgressShowBean> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_terminate_progress, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Width is recomputed on every bind. For example, with a 1080 px screen and x60 resolving
        // to 60 px, each item is (1080 - 60) / 4 = 255 px, and toInt drops any fraction.
        holder.mClRoot.layoutParams.apply {
            width =
                ((ScreenUtils.getScreenWidth(context) - context.resources.getDimension(R.dimen.x60)) / 4).toInt()
        }
        // Editing layoutParams in place does not relayout the view, so requestLayout is needed for
        // the new width to apply to a recycled view.
        holder.mClRoot.requestLayout()

        val bean = list[position]

        if (position == 0) {
            ViewVisibilityUtils.invisible(holder.mVLeft)
        } else {
            ViewVisibilityUtils.visible(holder.mVLeft)
        }

        // itemCount is list.size, so with a single item both bars are hidden.
        if (position == itemCount - 1) {
            ViewVisibilityUtils.invisible(holder.mVRight)

        } else {
            ViewVisibilityUtils.visible(holder.mVRight)

        }

        bean?.let {

            holder.mTvTimeStart.text = it.nodeNameLeft

            if (position != itemCount - 1) {
                holder.mTvTimeEnd.text = it.nodeNameRight
            } else {
                holder.mTvTimeEnd.text = ""
            }

            holder.mTvName.text = it.nodeName

            // The node flagged isLastComplete shows the current icon with its shadow, a red_FF6333
            // left bar, a white_e1e3ea right bar and the darker name colour.
            if (it.isLastComplete) {
                ViewVisibilityUtils.visible(holder.mIvNodeCurrent)
                ViewVisibilityUtils.visible(holder.mIvNodeShadow)
                ViewVisibilityUtils.invisible(holder.mIvNode)

                holder.mVLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.red_FF6333))
                holder.mVRight.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_e1e3ea
                    )
                )
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.hf_273346))
            } else {
                // All three node icons are set in each branch because views are recycled, and a
                // view last used for the current node would otherwise keep its icons.
                ViewVisibilityUtils.invisible(holder.mIvNodeCurrent)
                ViewVisibilityUtils.invisible(holder.mIvNodeShadow)
                ViewVisibilityUtils.visible(holder.mIvNode)

                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.hf_9DA2B2))

                // A nodeStatus of "1" draws both bars red_FF6333 with the complete icon; any other
                // value draws them white_e1e3ea with the circle icon.
                if (it.nodeStatus == "1") {
                    holder.mVLeft.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_FF6333
                        )
                    )
                    holder.mVRight.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_FF6333
                        )
                    )
                    holder.mIvNode.setImageResource(R.mipmap.icon_terminate_complete)
                } else {
                    holder.mVLeft.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_e1e3ea
                        )
                    )
                    holder.mVRight.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_e1e3ea
                        )
                    )
                    holder.mIvNode.setImageResource(R.mipmap.icon_terminate_circle)
                }

            }

        }

    }

    override fun getItemCount(): Int {

        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mClRoot: ConstraintLayout = itemView.findViewById(R.id.cl_root)

        val mVRight: View = itemView.findViewById(R.id.v_right)

        val mVLeft: View = itemView.findViewById(R.id.v_left)

        val mIvNodeCurrent: ImageView = itemView.findViewById(R.id.iv_node_current)

        val mIvNodeShadow: ImageView = itemView.findViewById(R.id.iv_node_shadow)

        val mIvNode: ImageView = itemView.findViewById(R.id.iv_node)

        val mTvTimeStart: TextView = itemView.findViewById(R.id.tv_time_start)

        val mTvTimeEnd: TextView = itemView.findViewById(R.id.tv_time_end)

        val mTvName: TextView = itemView.findViewById(R.id.tv_name)

    }
}
