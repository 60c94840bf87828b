/*
 * Shows a tree of team schedule items as a table. An optional header row comes first, built from
 * mTitleData, followed by the currently visible nodes of mData in depth-first order. Every row
 * holds a horizontal RecyclerView of cells. All of these lists are kept scrolled together through
 * mScrollX, with isAutoScroll and mRecyclerViewHashCode stopping the forwarded scrolls from
 * echoing back. Clicking a clickable row collapses it, expands it, or asks listener for its
 * children. getItemCount and getItem(position) must use the same rule for which nodes are visible.
 */
package com.gallera.housekeeperschedule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.QueryTeamScheduleItemBean
import com.gallera.housekeeperschedule.model.TableColumnBean
import com.gallera.housekeeperschedule.widget.EndlessRecyclerOnScrollListener
import com.zaldevex.commonlib.utils.DensityUtils

class ExpandableTableAdapter : RecyclerView.Adapter<ExpandableTableViewHolder>() {
    var columns = 0//列数
    var mTitleData: MutableList<TableColumnBean> = mutableListOf()//表头
    var mData: MutableList<QueryTeamScheduleItemBean> = mutableListOf()//数据源
    /**
     * One list is appended for every view holder created, and scroll syncing walks the whole list.
     */
    var mRecyclerViews: MutableList<RecyclerView> = mutableListOf()//缓冲复用池
    /**
     * -1 means no scroll is being forwarded. While one is, this holds the source list's hash, so
     * scroll events raised by the forwarded scrollBy calls return early.
     */
    var mRecyclerViewHashCode = -1 //正在滑动的RecyclerView的hashCode
    /**
     * This pixel width is handed to the cell adapters and stays -1 until the caller sets it.
     */
    var mGridWith: Int = -1//item宽度
    /**
     * This is true only during the realignment after binding, so that programmatic scroll is not
     * forwarded to the other rows.
     */
    var isAutoScroll = false //是否自动滚动
    /**
     * This accumulates the dx of whichever list the user is dragging. Newly bound rows are
     * scrolled to match it, and it resets to 0 on every expand or collapse.
     */
    var mScrollX = 0; //横向滚动距离
    var listener: ChildRequestListener? = null //下级数据请求接口

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableTableViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.expandable_table_adapter, parent, false)
        val viewHolder = ExpandableTableViewHolder(view)
        // The header row's list is registered here too, because the header is an ordinary row.
        mRecyclerViews.add(viewHolder.mRvList)
        viewHolder.mRvList.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //横向滑动
                if (dx != 0 && !isAutoScroll) {
                    if (mRecyclerViewHashCode == -1) {
                        mRecyclerViewHashCode = recyclerView.hashCode()
                    } else {
                        return //其他的RecyclerView触发的滑动事件
                    }
                    //滑动其他的RecyclerView与Header的RecyclerView
                    mRecyclerViews.forEach {
                        if (it != recyclerView) {
                            // Any onScrolled raised during this call sees a hash other than -1 and
                            // returns, so the scroll does not loop back.
                            it.scrollBy(dx, dy)
                        } else {
                            // Only the source list's movement is added, so mScrollX stays one
                            // shared offset.
                            mScrollX += dx
                        }
                    }
                    mRecyclerViewHashCode = -1
                }
            }

            override fun onScrollTop() {}

            override fun onScrollBottom() {}

            override fun onScroll() {}
        })
        return viewHolder
    }

    override fun onBindViewHolder(holder: ExpandableTableViewHolder, position: Int) {
        holder.let { holder1 ->
            if (position == 0 && mTitleData.size > 0) {
                holder1.mLlTitle.setBackgroundResource(R.color.repair_bg_white)
                holder1.mRvList.setBackgroundResource(R.color.repair_bg_white)
                holder1.mLlTitle.setPadding(
                    DensityUtils.dip2px(
                        holder1.itemView.context,
                        16f
                    ), 0, 0, 0
                )
                // The title comes from the first entry's own text or, if that is empty, from the
                // text of its first nested column.
                val text = mTitleData[0].text
                if (!text.isNullOrEmpty()) {
                    holder1.mTvTitle.text = mTitleData[0].text
                } else mTitleData[0].tableColumns?.size?.let {
                    if (it > 0) {
                        holder1.mTvTitle.text = mTitleData[0].tableColumns?.get(0)?.text
                    }
                }
                val adapter = TeamDataDetailsHeadAdapter()
                adapter.mGridWith = mGridWith
                // The remaining title entries become the header cells. With a single entry this
                // gives an empty list.
                adapter.setList(
                    mTitleData.subList(
                        1,
                        Math.max(1, mTitleData.size)
                    )
                )
                holder1.mRvList.adapter = adapter
                holder1.mIvArrow.visibility = View.GONE
                // This clears a click listener left from a data row, since holders are reused.
                holder1.itemView.setOnClickListener(null)
                //自动滚动
                holder1.mRvList.post {
                    isAutoScroll = true
                    holder1.mRvList.scrollBy(
                        mScrollX - holder1.mRvList.computeHorizontalScrollOffset(),
                        0
                    )
                    isAutoScroll = false
                }
            } else {
                holder1.mLlTitle.setBackgroundResource(R.color.white)
                holder1.mRvList.setBackgroundResource(R.color.white)
                // The header takes one position, so with a header, adapter position 3 maps to
                // visible data index 2.
                val bean = getItem(
                    mData,
                    position - Math.min(
                        mTitleData.size,
                        1
                    )
                )
                // The indent is 16dp plus 8dp per tree level, so a level-2 row gets 32dp.
                holder1.mLlTitle.setPadding(
                    DensityUtils.dip2px(
                       holder1.itemView.context,
                        (bean?.itemLevel ?: 0) * 8 + 16f
                    ), 0, 0, 0
                )
                holder1.mTvTitle.text = (bean?.name ?: "")
                holder1.mRvList.layoutManager =
                    LinearLayoutManager(holder1.itemView.context, RecyclerView.HORIZONTAL, false)
                // An existing grid adapter is reused. A holder last bound as the header has a head
                // adapter, which is replaced.
                val adapter =
                    if (holder1.mRvList.adapter is TeamDataDetailsGridAdapter) holder1.mRvList.adapter as TeamDataDetailsGridAdapter else TeamDataDetailsGridAdapter(
                        false,
                        true
                    )
                holder1.mRvList.adapter = adapter
                adapter.mGridWith = mGridWith
                // The first data value is left out of the cells. For example, data ["A", "3", "5"]
                // gives cells ["3", "5"], empty data gives an empty list, and null data passes
                // null.
                adapter.setList(
                    bean?.data?.subList(
                        Math.min(1, bean.data?.size ?: 0),
                        bean.data?.size ?: 1
                    )
                )
                // The arrow appears only on clickable rows, rotated 90 degrees when the row is
                // open.
                if (bean?.canClick == true) {
                    holder1.mIvArrow.visibility = View.VISIBLE
                    if (bean.itemState == ITEM_STATE_OPEN) {
                        holder1.mIvArrow.rotation = 90f
                    } else holder1.mIvArrow.rotation = 0f
                } else {
                    holder1.mIvArrow.visibility = View.GONE
                }
                holder1.itemView.setOnClickListener {
                    if (bean?.canClick == true) {
                        if (bean.itemState == ITEM_STATE_OPEN) { //即将折叠
                            mScrollX = 0
                            bean.itemState = ITEM_STATE_CLOSE
                            notifyDataSetChanged()
                        } else if (bean.childs == null) { //即将展开，数据未请求，需要请求下级数据
                            // itemState is not changed here, so the row stays closed after this
                            // click.
                            listener?.requestChild(bean)
                        } else { //即将展开并刷新
                            mScrollX = 0
                            bean.itemState = ITEM_STATE_OPEN
                            notifyDataSetChanged()
                        }
                    }
                }
                //自动滚动
                holder1.mRvList.post {
                    isAutoScroll = true
                    holder1.mRvList.scrollBy(
                        mScrollX - holder1.mRvList.computeHorizontalScrollOffset(),
                        0
                    )
                    isAutoScroll = false
                }
            }
        }
    }

    /**
     * 根据position和展开状态获取对应的item数据
     *
     * @param position position
     * @param level    要显示的item所在层级
     */
    private fun getItem(
        list: List<QueryTeamScheduleItemBean>,
        position: Int,
        level: Int = 0
    ): QueryTeamScheduleItemBean? {
        // Each sibling takes one position plus, when it is open and clickable and has children,
        // all its visible descendants. For example, with [A open with [A1, A2], B], position 2
        // goes into A at position 1 and returns A2 at level 1, while position 3 returns B.
        var position = position
        for (i in list.indices) {
            val bean = list[i]
            if (position == 0) {
                // Writing itemLevel here is what gives onBindViewHolder the indent depth.
                bean.itemLevel = level
                return bean
            }
            val childCount =
                if ((bean.canClick == true) && bean.itemState == ITEM_STATE_OPEN && bean.childs != null) {
                    getChildCount(bean.childs!!) + 1
                } else {
                    1
                }
            // This can only hold for an expanded node, because position 0 has already returned and
            // a node counting 1 cannot match. childs is therefore non-null here.
            if (position < childCount) {
                return getItem(
                    bean.childs!!,
                    position - 1,
                    level + 1
                )
            }
            position -= childCount
        }
        // null is returned when position is past the last visible node.
        return null
    }

    /**
     * 根据code 取元素
     */
    fun getItem(
        list: List<QueryTeamScheduleItemBean>,
        code: String
    ): QueryTeamScheduleItemBean? {
        // The search is depth-first and includes collapsed children, and it returns the first node
        // whose code matches.
        for (i in list.indices) {
            val bean = list[i]
            if (code == bean.code) {
                return bean
            } else {
                if (bean.childs != null) {
                    val itemBean = getItem(
                        bean.childs!!, code
                    )
                    if (itemBean != null) return itemBean
                }
            }
        }
        return null
    }

    /**
     * The count is the visible nodes plus one when a header exists, matching the offset used in
     * onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return getChildCount(mData) + Math.min(mTitleData.size, 1)
    }

    /**
     * 获得节点所有可见子孙节点的数量
     */
    private fun getChildCount(list: List<QueryTeamScheduleItemBean>): Int {
        // Every entry counts once, and open clickable nodes with loaded children add their own
        // visible descendants recursively. This is the same rule getItem uses.
        var count = list.size
        for (i in list.indices) {
            val bean = list[i]
            if (bean.canClick == true && (bean.itemState == ITEM_STATE_OPEN) && bean.childs != null) {
                count += getChildCount(bean.childs!!)
            }
        }
        return count
    }

    /**
     * Any itemState other than ITEM_STATE_OPEN is treated as closed by the checks above.
     */
    companion object {
        val ITEM_STATE_CLOSE = 0
        val ITEM_STATE_OPEN = 1
    }
}
