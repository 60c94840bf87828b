/*
 * Loads image URLs into RecyclerView items and shows at most four until the user expands the list.
 * setData replaces the URLs and collapses the list. getItemCount caps the count while collapsed.
 * onBindViewHolder loads each image, puts the total count on the fourth item and opens a full-size
 * viewer on tap.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.router.activityrouter.ActivityRouter

class FollowUpImgAdapter : RecyclerView.Adapter<FollowUpImgAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvCount = itemView.findViewById<TextView>(R.id.tv_count)
        val mPvImg = itemView.findViewById<PictureView>(R.id.pv_img)

    }

    private val list: ArrayList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_follow_up_img,
                parent,
                false)
        )
    }

    private var isExpand = false
    private val MAX_SIZE = 4
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = list[position]
        holder.mPvImg.setImageUri(url).display()
        // When collapsed, the last visible item shows the total count and expands the list on click
        if (!isExpand && list.size > MAX_SIZE && position == MAX_SIZE - 1) {
            ViewVisibilityUtils.visible(holder.mTvCount)
            holder.mTvCount.text = list.size.toString()
            holder.mTvCount.setOnClickListener {
                isExpand = true
                notifyDataSetChanged()
            }
        } else {
            ViewVisibilityUtils.gone(holder.mTvCount)
            // Holders are recycled, so the listener is cleared; otherwise a reused holder that
            // once showed the count would still expand the list on click.
            holder.mTvCount.setOnClickListener(null)
        }
        holder.mPvImg.setOnClickListener {
            val bundle = Bundle()
            // The position captured at bind time becomes the viewer's starting index, and the
            // whole list is passed with it.
            bundle.putInt("childPos", position)
            bundle.putStringArrayList("picList", list)
            ActivityRouter.open(holder.mPvImg.context,
                "zaldevexCustomer://zrSignedModule/SignedBigImageActivity",
                bundle)
        }
    }

    override fun getItemCount(): Int {
        return if (!isExpand) {//没有展开
            Math.min(list.size, MAX_SIZE)
        } else {//已展开
            list.size
        }
    }

    fun setData(li: List<String>?) {
        list.clear()
        // Every new data set starts collapsed again, even if the old one was expanded.
        isExpand = false
        li?.filterNotNullTo(list)
        notifyDataSetChanged()
    }
}
