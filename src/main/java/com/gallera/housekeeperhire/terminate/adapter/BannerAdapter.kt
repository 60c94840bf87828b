/*
 * Feeds a looping image carousel: a list of image URLs is repeated across a fixed large item
 * count, and each item is sized from the screen width. Pictures load through PictureView, and
 * setData replaces the URLs and redraws.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class BannerAdapter(val context: Context) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    val list: ArrayList<String> = ArrayList()
    private val ASPECT_RATIO = 1.3298429f
    private val COUNT = 1000
    /**
     * Pixel size of one dp, used to turn the 120 dp inset into pixels.
     */
    private var dp1: Float = context.resources.getDimension(R.dimen.dp_1)
    private var screenWidth: Int = 0

    init {
        //拿到屏幕宽度
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_banner_vp, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps the modulo below from dividing by zero.
        if (list.size == 0) return
        val positions = position % list.size
        val url = list[positions]
        val layoutParams = holder.pvBanner.layoutParams
        var itemWidth = screenWidth
        //如果多于一张，则 padding区域为120dp
        if (itemCount > 1) {
            // Example: a screenWidth of 1080 and a dp1 of 3 give 1080 - 360 = 720 px wide and 720
            // / 1.3298429 ≈ 541 px high. A single image keeps the full screen width.
            itemWidth = (screenWidth - dp1 * 120).toInt()
        }
        layoutParams.width = itemWidth
        layoutParams.height = (itemWidth / ASPECT_RATIO).toInt()
        //在index大于图片数量，那么index对于图片数量求余，就是当前显示图片的位置
        holder.pvBanner.setImageUri(url).display()
    }


    //都设为无限个
    override fun getItemCount(): Int {
        // Zero or one URL gives exactly that many items, so a single image does not loop. Two or
        // more URLs give 1000 items, mapped back by modulo; for example, position 7 of 3 URLs
        // shows index 1.
        return if (list.size <= 1) {
            list.size
        } else {
            COUNT
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pvBanner = itemView.findViewById<PictureView>(R.id.pv_banner)
        val rf_root = itemView.findViewById<FrameLayout>(R.id.rf_root)
    }

    fun setData(blist: List<String>?) {
        list.clear()
        blist?.filterNotNullTo(list)
        notifyDataSetChanged()
    }
}
