/*
 * A plain RecyclerView adapter for culture entries, each showing an icon, a name and a new-content
 * marker, with every cell a quarter of the parent's width. setCultureData replaces the whole list
 * and redraws it. A tap clears the item's marker, opens its detailUrl through RouterUtils and
 * reports the tap to the tracking helpers.
 */
package com.gallera.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.R
import com.gallera.home.RouterUtils
import com.gallera.home.bean.CultureColumn
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeCultureAdapter : RecyclerView.Adapter<CultureViewHolder>() {
    /**
     * Taken from the parent when holders are created, which is before any click handler that needs
     * it can run.
     */
    private var mContext: Context? = null
    private var mCultureList: List<CultureColumn> = ArrayList()

    fun setCultureData(toolboxList: List<CultureColumn>) {
        // The given list is stored as is, so the click handler's change to hasNewContent is made
        // on the caller's own objects.
        mCultureList = toolboxList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CultureViewHolder {
        mContext = parent.context
        val holder =
            CultureViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_field, parent, false))
        // Cells take a quarter of the parent's current width. For example, a parent 1080px wide
        // gives cells 270px wide.
        val parentWidth: Int = parent.getWidth()
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = parentWidth / 4
        return holder
    }

    override fun onBindViewHolder(viewHolder: CultureViewHolder, position: Int) {
        viewHolder.mPvPic.setImageUri(mCultureList[position].iconUrl).display()
        viewHolder.mTvFieldTxt.setText(mCultureList[position].name)
        viewHolder.mViewNew.setVisibility(if (mCultureList[position].hasNewContent) View.VISIBLE else View.GONE)
        // The listener captures the position of this bind. It is attached again on every bind, so
        // notifyItemChanged below also refreshes it.
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                // Clearing the flag and notifying hides the marker at once, and it stays hidden on
                // later binds.
                mCultureList[position].hasNewContent = false
                notifyItemChanged(position)
                RouterUtils.startWebViewActivityByAppType(mContext!!, mCultureList[position].detailUrl)
                TrackManageUtils.trackManage(
                    mContext,
                    "gczrapp_index_whjgw_btn",
                    mCultureList[position].name
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    override fun getItemCount(): Int {
        return mCultureList.size
    }
}
