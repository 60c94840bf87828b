/*
 * Shows a tree of team data rows as a flat, expandable list in which each row has a title cell and
 * a nested list of its remaining cells, and keeps every nested list at the same horizontal offset.
 * getItemCount and the position-based getItem walk the tree, counting a node's children only when
 * it is open and its childs are loaded, so that flat positions map to nodes and indent levels.
 * Tapping a row that has children closes it, or opens it if childs is already loaded; otherwise
 * the tap goes to listener.requestChild. A horizontal scroll of any nested list is copied to the
 * others and summed into mScrollX, which each bind replays.
 */
package com.gallera.housekeeperschedule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.QueryTeamBizDataDetailModel
import com.gallera.housekeeperschedule.widget.EndlessRecyclerOnScrollListener
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 可展开列表数据适配器
 */
class ExpandableTeamDataTableAdapter : RecyclerView.Adapter<ExpandableTeamDataTableViewHolder>() {
    var mData: MutableList<QueryTeamBizDataDetailModel> = arrayListOf()
    /**
     * Every nested list made by onCreateViewHolder is added here so that scrolls can be copied to
     * it; nothing in this class removes entries.
     */
    var mRecyclerViews: MutableList<RecyclerView> = arrayListOf()//用于横纵滑动
    /**
     * -1 means no scroll is being copied. While one list's scroll is being copied this holds its
     * hash, so the scrollBy calls on the other lists, which call onScrolled again, return early
     * instead of copying back.
     */
    var mRecyclerViewHashCode = -1//当前活动的那个recyclerView
    var mGridWith = -1
    var listener: BizDataChildRequestListener? = null

    //列数
    var columns = 0
    //滑动的距离
    var mScrollX = 0

    //是否正在自动滑动
    var isAutoScroll: Boolean = false


    companion object {
        //选项状态闭合
        val ITEM_STATE_CLOSE = 0x0000

        //选项状态张开
        val ITEM_STATE_OPEN = 0x0001
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableTeamDataTableViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_expandable_team_data_table_list, parent, false)
        val viewHolder = ExpandableTeamDataTableViewHolder(itemView)

        mRecyclerViews.add(viewHolder.mRvList)

        viewHolder.mRvList.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // isAutoScroll skips the offset restore done in onBindViewHolder, so that restore
                // is neither copied to other rows nor added to mScrollX.
                if (dx != 0 && !isAutoScroll) {
                    if (mRecyclerViewHashCode == -1) {
                        mRecyclerViewHashCode = recyclerView.hashCode()
                    } else {
                        return
                    }
                    // Only the list the user moved adds to mScrollX. Example: a drag of 30 px on
                    // row A calls scrollBy(30, 0) on rows B and C, and mScrollX goes from 0 to 30.
                    mRecyclerViews.forEach {
                        if (it != recyclerView) {
                            it.scrollBy(dx, dy)
                        } else {
                            mScrollX += dx
                        }
                    }
                    mRecyclerViewHashCode = -1
                }
            }

            override fun onScrollTop() {
            }

            override fun onScrollBottom() {
            }

            override fun onScroll() {

            }
        })
        return viewHolder
    }

    override fun onBindViewHolder(holder: ExpandableTeamDataTableViewHolder, position: Int) {
        val treeItem = getItem(mData, position)

        if(position == 0){
            holder.mLlTitle.setBackgroundResource(R.color.f5f8fc)
            holder.mRvList.setBackgroundResource(R.color.f5f8fc)
        }else{
            holder.mLlTitle.setBackgroundResource(R.color.white)
            holder.mRvList.setBackgroundResource(R.color.white)
        }

        //设置组织层级和名字缩进
        holder.mLlTitle.setPadding(
            DensityUtils.dip2px(holder.itemView.context, 16f + (treeItem?.itemLevel ?: 0) * 12),
            0,
            0,
            0
        )

        // The first column is the row title; the rest go into the nested list.
        if (treeItem?.columns?.size ?: 0 > 0) {
            holder.mTvTitle.text = treeItem?.columns?.get(0) ?: ""
        }


        //少于4列时用网格铺开，否则横向滚动
        if (columns < 4) {
            // Example: with columns = 3, the title takes one column and the other two data cells
            // share a 2-span grid.
            holder.mRvList.layoutManager = GridLayoutManager(holder.itemView.context, columns - 1)
        } else {
            holder.mRvList.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        }
        // The tag records whether the nested adapter was built for the header row at position 0. A
        // recycled holder that moves between header and body gets a new adapter; otherwise its
        // adapter is reused.
        val adapter = if (holder.mRvList.adapter == null || holder.mRvList.tag != (position == 0)) {
            TeamDataDetailsGridAdapter(position == 0, true).apply {
                holder.mRvList.adapter = this
                holder.mRvList.tag = position == 0
            }

        } else {
            holder.mRvList.adapter as TeamDataDetailsGridAdapter
        }

        adapter.mGridWith = mGridWith
        // Drops the title column. minOf keeps an empty columns list from failing: a size of 0
        // gives subList(0, 0).
        adapter.setNewInstance(treeItem?.columns?.let { it.subList(minOf(1, it.size), it.size) })

        if (treeItem?.hasChild == true) {
            holder.mIvArrow.visibility = View.VISIBLE
            if (treeItem.itemState == ITEM_STATE_OPEN) {
                holder.mIvArrow.rotation = 90f
            } else {
                holder.mIvArrow.rotation = 0f
            }
        } else {
            holder.mIvArrow.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            if (treeItem?.hasChild == true) {
                if (treeItem.itemState == ITEM_STATE_OPEN) {
                    treeItem.itemState = ITEM_STATE_CLOSE
                    // A full refresh is needed because closing a row removes its children and
                    // shifts every later position.
                    notifyDataSetChanged()
                } else {
                    if(treeItem.childs == null){
                            // itemState is left unchanged here, so the row stays closed.
                            listener?.requestChild(treeItem)
                    }else{
                        treeItem.itemState = ITEM_STATE_OPEN
                        notifyDataSetChanged()
                    }
                }
            }
        }


        // Posted so that the offset is read after layout. Example: with mScrollX = 120 and a
        // current offset of 40, the row scrolls by 80.
        holder.mRvList.post {
            isAutoScroll = true
            val dx = mScrollX - holder.mRvList.computeHorizontalScrollOffset()
            holder.mRvList.scrollBy(dx, 0)
            isAutoScroll = false
        }
    }


    /**
     * 根据位置拿到item
     */
    private fun getItem(list: List<QueryTeamBizDataDetailModel>, position: Int, level: Int = 0): QueryTeamBizDataDetailModel? {
        var position = position

        for (item in list) {
            if (position == 0) {
                // The level is written onto the model during lookup; onBindViewHolder reads it for
                // the indent.
                item.itemLevel = level
                return item
            }
            // An open node with loaded children covers itself plus all its visible descendants.
            // Example: an open node with 2 closed children has nodeCount 3, so positions 1 and 2
            // past it go down into its childs list as 0 and 1.
            val nodeCount = if (item.hasChild && item.itemState == ITEM_STATE_OPEN && item.childs != null) getChildCount(item.childs!!) + 1 else 1
            if (position < nodeCount) {
                return getItem(item.childs!!, position - 1, level + 1)
            }
            position -= nodeCount
        }
        return null
    }

    /**
     * Searches depth-first by rowId through every loaded child, whether the parent is open or
     * closed.
     */
    fun getItem(list: List<QueryTeamBizDataDetailModel>, code: String): QueryTeamBizDataDetailModel? {
        for (item in list) {
            if (code == item.rowId) {
                return item
            }

            if (item.childs != null) {
                val model = getItem(item.childs!!, code)
                if (model != null) {
                    return model
                }
            }
        }

        return null
    }

    override fun getItemCount(): Int {
        return getChildCount(mData)
    }

    /**
     * Counts each node in the list plus, recursively, the visible children of each open node whose
     * childs are loaded.
     */
    private fun getChildCount(list: List<QueryTeamBizDataDetailModel>): Int {
        var count = list.size
        for (item in list) {
            if (item.hasChild && item.itemState == ITEM_STATE_OPEN && item.childs != null) {
                count += getChildCount(item.childs!!)
            }
        }
        return count
    }
}
