/*
 * Holds the views of one expandable team row: the arrow, the title inside its indented container,
 * the nested list of data cells, and the arrow container.
 */
package com.gallera.housekeeperschedule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperschedule.R

class ExpandableTeamDataTableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mIvArrow: ImageView = itemView.findViewById(R.id.iv_arrow)


    var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)//组织标题

    var mLlTitle: LinearLayout = itemView.findViewById(R.id.ll_title)//组织名称容器

    var mRvList: RecyclerView = itemView.findViewById(R.id.rv_list)//榜单内容表格

    var mLlArrow: LinearLayout = itemView.findViewById(R.id.ll_arrow)//展开闭合按钮


}
