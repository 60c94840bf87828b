/*
 * Holds the picture, text and new-content marker views of one culture cell, looked up once when
 * the holder is built so that HomeCultureAdapter can bind them directly.
 */
package com.gallera.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.home.R
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class CultureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mPvPic: PictureView = itemView.findViewById(R.id.pv_pic)
    var mTvFieldTxt: ZOTextView = itemView.findViewById(R.id.tv_field_txt)
    var mViewNew: View = itemView.findViewById(R.id.view_new)
}
