/*
 * Shows tool entries as icon-and-title cells, each a quarter of the RecyclerView's width.
 * onCreateViewHolder inflates and sizes a cell and keeps the parent's context, which the click
 * handler later passes to tracking. onBindViewHolder fills a cell and attaches a click handler
 * that notifies the optional OnToolboxClickListener and logs the tool's title. setToolboxData
 * swaps the list and redraws all cells.
 */
package com.gallera.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.personal.R
import com.gallera.personal.bean.HaloToolBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomePageToolBoxAdapter(toolboxList: List<HaloToolBean>) : RecyclerView.Adapter<ToolboxViewHolder>() {
	var mToolboxList = toolboxList
	private var mOnToolboxClickListener: OnToolboxClickListener? = null
	private var mContext: Context? = null
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolboxViewHolder {
		mContext = parent.context
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_field, parent, false)
		val viewHolder = ToolboxViewHolder(view)
		//处理itemView宽度
		val width = parent.width
		// Integer division drops the remainder, so a 1081 px parent gives 270 px cells. A parent
		// that has not been laid out yet has width 0, which gives 0-wide cells.
		val itemWidth = width / 4
		val layoutParams = viewHolder.itemView.layoutParams
		layoutParams.width = itemWidth
		return viewHolder
	}

	override fun onBindViewHolder(holder: ToolboxViewHolder, position: Int) {
		holder.mPvPic.setImageUri(mToolboxList!![position].getIcon()).setRoundAsCircle(true).display()
		holder.mTvFieldTxt.text = mToolboxList!![position].getTitle()
		holder.itemView.setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View?) {
				VdsAgent.onClick(this, view)
				if (mOnToolboxClickListener != null) {
					// Passes the position captured at bind time. A later setToolboxData rebinds
					// every cell, so the position stays in step with the new list.
					mOnToolboxClickListener!!.onToolboxClick(position)
				}
				if (null != mToolboxList && null != mToolboxList!![position]) {
					//我的工具
					TrackManageUtils.trackManage(mContext, "gczrapp_account_gczr_wdgj_btn", mToolboxList!![position].getTitle())
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		})
	}


	interface OnToolboxClickListener {
		fun onToolboxClick(position: Int)
	}

	override fun getItemCount(): Int {
		return mToolboxList!!.size
	}


	fun setToolboxData(toolboxList: List<HaloToolBean>) {
		mToolboxList = toolboxList
		// Rebinds all cells, refreshing their titles, icons and click handlers.
		notifyDataSetChanged()
	}

	fun getToolboxList(): List<HaloToolBean> {
		return mToolboxList
	}

	fun setOnToolboxClickListener(onToolboxClickListener: OnToolboxClickListener) {
		mOnToolboxClickListener = onToolboxClickListener
	}

}
