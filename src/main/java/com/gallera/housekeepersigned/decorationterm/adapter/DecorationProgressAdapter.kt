/*
 * Draws a progress track with one item per decoration node: a status icon, a connector line on
 * each side and the node name, all styled from the node's status string. The constructor picks one
 * node, marks it selected and possibly suspended, and reports it to the listener right away.
 * Binding reads the isSelected and isSuspend flags stored on the shared NodeDetail objects.
 * Tapping a node with status "1" or "2" moves the selection to it, notifies the listener and
 * redraws every item.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The NodeDetail objects in mNodeList are changed in place (isSelected, isSuspend), so whoever
 * else holds that list sees the same flags.
 */
class DecorationProgressAdapter(wsOfSign: Int, val mNodeList: List<DecorationProgressInfo.NodeDetail>?, val mOnItemClickListener: OnItemClickListener2) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // the last node in progress is selected; otherwise the last node of the list
        var selectedNode = mNodeList?.lastOrNull { it.nodeStatus == "1" }
        // lastOrNull gives null when no node has status "1", so the last element is used instead.
        // Statuses ["2","1","1","0"] select index 2, and ["2","2","0"] also select index 2. A null
        // or empty list selects nothing and fires no callback.
        if (selectedNode == null && !mNodeList.isNullOrEmpty()) {
            selectedNode = mNodeList[mNodeList.size - 1]
        }
        selectedNode?.let {
            it.isSelected = true
            // isSuspend is set only here and only on the selected node; any wsOfSign other than 1
            // writes false.
            it.isSuspend = wsOfSign == 1
            // The listener is called from inside the constructor, before the adapter is attached
            // to any RecyclerView.
            mOnItemClickListener.onItemClick(it)
        }
    }

    /**
     * findViewById results go into non-null properties, so a missing id in the inflated layout
     * throws when the holder is built.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mVLineLeft: View = view.findViewById(R.id.v_line_left)
        val mVLinerRight: View = view.findViewById(R.id.v_line_right)
        val mIvStatus: ImageView = view.findViewById(R.id.iv_status)
        val mIvStatusInProgress: ImageView = view.findViewById(R.id.iv_status_in_progress)
        val mTvNodeName: TextView = view.findViewById(R.id.tv_node_name)
        val mTvHangUp: TextView = view.findViewById(R.id.tv_hang_up)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.decoration_progress_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val viewHolder = holder as ViewHolder
        val node = mNodeList?.get(position)

        node?.let { currentNode ->
            viewHolder.mTvNodeName.text = currentNode.nodeName
            // Recycled holders keep the previous node's icons, so both icons are hidden first and
            // each status branch reveals only its own. A status other than "0", "1" or "2" leaves
            // both icons hidden and keeps whatever line colours the holder last had.
            viewHolder.mIvStatus.visibility = View.INVISIBLE
            viewHolder.mIvStatusInProgress.visibility = View.INVISIBLE

            when(currentNode.nodeStatus) {
                "0" -> { // 未开始
                    viewHolder.run {
                        mVLineLeft.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.decoration_progress_adapter_color_3))
                        mVLinerRight.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.decoration_progress_adapter_color_3))
                        mIvStatus.visibility = View.VISIBLE
                        mIvStatus.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable_6)
                        mTvNodeName.setTextColor(ContextCompat.getColor(itemView.context, R.color.decoration_progress_adapter_color_2))
                    }
                }
                "1" -> { // 进行中
                    viewHolder.mVLineLeft.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.decoration_progress_adapter_color_4))
                    // The right connector follows the next node. If the next node is "1" or "2" it
                    // gets color_4. If the next node is "0", has another status or does not exist,
                    // it gets color_3. For the last item of 4, getNexNode returns null, so color_3
                    // is used, and that line is then hidden anyway.
                    getNexNode(position).let {
                        when(it?.nodeStatus) {
                            "0" -> viewHolder.mVLinerRight.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.decoration_progress_adapter_color_3))
                            "1", "2" -> viewHolder.mVLinerRight.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.decoration_progress_adapter_color_4))
                            else -> viewHolder.mVLinerRight.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.decoration_progress_adapter_color_3))
                        }
                    }
                    viewHolder.run {
                        mIvStatusInProgress.visibility = View.VISIBLE
                        mIvStatusInProgress.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable_5)
                        mTvNodeName.setTextColor(ContextCompat.getColor(itemView.context, R.color.decoration_progress_adapter_color))
                    }
                }
                "2" -> { // 已完成
                    viewHolder.run {
                        mVLineLeft.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.decoration_progress_adapter_color_4))
                        mVLinerRight.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.decoration_progress_adapter_color_4))
                        mIvStatus.visibility = View.VISIBLE
                        mIvStatus.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable_3)
                        mTvNodeName.setTextColor(ContextCompat.getColor(itemView.context, R.color.decoration_progress_adapter_color))
                    }
                }
            }

            // 设置选中状态
            if(currentNode.isSelected == true) {
                // This runs after the status branch, so a selected node's text colour overrides
                // the status colour. Both branches set the background, so a recycled holder never
                // keeps the selected background.
                viewHolder.mTvNodeName.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.paopan_home_activity_color))
                viewHolder.mTvNodeName.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable)
            } else {
                viewHolder.mTvNodeName.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable_2)
            }

            // 点击事件处理
            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    // Taps on nodes with any other status change nothing, but the tracking calls
                    // still run.
                    if(currentNode.nodeStatus == "1" || currentNode.nodeStatus == "2") {
                        mNodeList?.forEach { it.isSelected = false }
                        currentNode.isSelected = true
                        mOnItemClickListener.onItemClick(currentNode)
                        // A full refresh is needed because the previously selected item elsewhere
                        // must also redraw without its selected background.
                        notifyDataSetChanged()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })

            // 挂起状态处理
            if(currentNode.isSuspend == true) {
                viewHolder.mTvHangUp.visibility = View.VISIBLE
                viewHolder.mIvStatusInProgress.visibility = View.GONE
                viewHolder.mIvStatus.visibility = View.VISIBLE
                viewHolder.mIvStatus.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable_4)
            } else {
                viewHolder.mTvHangUp.visibility = View.GONE
            }
        }

        // 边缘线处理
        viewHolder.mVLineLeft.visibility = View.VISIBLE
        viewHolder.mVLinerRight.visibility = View.VISIBLE
        // Lines are reset to visible first because holders are recycled. Then the first item hides
        // its left line and the last item hides its right line, so a single item hides both.
        if (position == 0) viewHolder.mVLineLeft.visibility = View.INVISIBLE
        if (position == itemCount - 1) viewHolder.mVLinerRight.visibility = View.INVISIBLE
    }

    private fun getNexNode(position: Int): DecorationProgressInfo.NodeDetail? {
        // Returns null at the last position or when the list is null.
        return if (position + 1 < itemCount) mNodeList?.get(position + 1) else null
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so no binding takes place.
        return mNodeList?.size ?: 0
    }

    /**
     * The listener receives the node object itself, including its current isSelected and isSuspend
     * flags.
     */
    interface OnItemClickListener2 {
        fun onItemClick(node: DecorationProgressInfo.NodeDetail)
    }
}
