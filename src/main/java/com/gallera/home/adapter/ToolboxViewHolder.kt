/*
 * Caches the icon, title and badge views of one toolbox cell for HomePageToolBoxAdapter. The
 * inflated layout must hold pv_pic as a PictureView and tv_field_txt as a ZOTextView, or the casts
 * fail.
 */
package com.gallera.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.home.R
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 首页的工具盒ViewHolder
 */
class ToolboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mViewNew: View
    var mPvPic: PictureView
    var mTvFieldTxt: ZOTextView

    init {
        mPvPic = itemView.findViewById(R.id.pv_pic) as PictureView
        mTvFieldTxt = itemView.findViewById(R.id.tv_field_txt) as ZOTextView
        mViewNew = itemView.findViewById(R.id.view_new)
    }
}
