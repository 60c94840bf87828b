/*
 * Caches one tool cell's icon and title views, found once when the holder is created so binding
 * needn't search the layout again.
 */
package com.gallera.personal.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.personal.R
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class ToolboxViewHolder : RecyclerView.ViewHolder {
	var mPvPic: PictureView
	var mTvFieldTxt: ZOTextView

	constructor(itemView: View) : super(itemView) {
		// Throws if the inflated layout lacks either id.
		mPvPic = itemView.findViewById(R.id.pv_pic)!!
		mTvFieldTxt = itemView.findViewById(R.id.tv_field_txt)!!
	}

}
