/*
 * Shows home toolbox entries with a plain RecyclerView adapter. onCreateViewHolder inflates
 * housekeeper_item_home_tool and sizes each cell to a quarter of the parent width, and
 * onBindViewHolder fills the icon and title and sets the click handler. A click first calls the
 * registered ToolboxClickListener with the position, then reports the title to TrackManageUtils
 * and the view to SensorsDataAutoTrackHelper. setToolboxData swaps the whole list and redraws
 * every row.
 */
package com.gallera.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.bean.HomeHaloToolBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 首页的工具盒adapter
 */
class HomePageToolBoxAdapter(toolboxList: List<HomeHaloToolBean>) :
        RecyclerView.Adapter<ToolboxViewHolder>() {
    /**
     * 数据列表
     */
    var mToolboxList:List<HomeHaloToolBean> = toolboxList
    private var mOnToolboxClickListener: ToolboxClickListener? = null
    private var mContext: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ToolboxViewHolder {
        // The context is kept because the click handler passes it to tracking; it is set before
        // any row exists to be clicked.
        mContext=parent.context
        val view = LayoutInflater.from(parent.context)
                .inflate(com.gallera.home.R.layout.housekeeper_item_home_tool, parent, false)
        val viewHolder = ToolboxViewHolder(view)
        val width = parent.width
        val layoutParams =viewHolder.itemView.layoutParams
        // Four cells fit the parent width: a 1080 px parent gives 270 px cells. The width is read
        // once, when the holder is created.
        layoutParams.width=width/4
        return viewHolder
    }

    override fun onBindViewHolder(holder: ToolboxViewHolder,
                                  position: Int) {
        holder.mPvPic.setImageUri(mToolboxList[position].icon).setRoundAsCircle(true).display() //展示图片
        holder.mTvFieldTxt.text = mToolboxList[position].title
        holder.mViewNew.visibility = View.GONE
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                // position is the value captured at bind time. The listener is optional and is
                // skipped when unset.
                mOnToolboxClickListener?.onToolboxClick(position)
                if (mToolboxList != null&&mToolboxList[position] != null) {
                    TrackManageUtils.trackManage(mContext,"gczrapp_index_gczr_gj_btn",mToolboxList[position].title)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    override fun getItemCount(): Int {
        return mToolboxList.size
    }

    fun setToolboxData(toolboxList: List<HomeHaloToolBean>) {
        mToolboxList = toolboxList
        notifyDataSetChanged()
    }

    fun getToolboxList(): List<HomeHaloToolBean> {
        return mToolboxList
    }

    fun setOnToolboxClickListener(onToolboxClickListener: ToolboxClickListener) {
        mOnToolboxClickListener = onToolboxClickListener
    }

    interface ToolboxClickListener {
        fun onToolboxClick(position: Int)
    }
}
