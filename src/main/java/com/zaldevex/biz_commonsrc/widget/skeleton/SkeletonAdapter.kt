package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint

/**
 * The placeholder adapter of RecyclerViewSkeletonScreen: itemCount rows of the layout
 * layoutReference, each in a shimmer container.
 */
class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItemCount = 0
    var layoutReference = 0
    var color = 0
    var shimmerDuration = SkeletonBuilder.DEFAULT_SHIMMER_ANIM_TIME
    var shimmerAngle = SkeletonBuilder.DEFAULT_SHIMMER_ANGLE

    fun setItemCount(count: Int) {
        mItemCount = count
    }

    override fun getItemCount(): Int = mItemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShimmerViewHolder(LayoutInflater.from(parent.context), parent, layoutReference)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The rows are placeholders: only their shimmer takes the builder's settings.
        val layout = holder.itemView as ShimmerSkeletonLayout
        layout.setShimmerAnimationDuration(shimmerDuration)
        layout.setShimmerAngle(shimmerAngle)
        if (color != 0) {
            layout.setShimmerColor(color)
        }
        layout.startShimmerAnimation()
    }

    companion object {
        @JvmStatic
        fun onCreateViewHolder_aroundBody0(adapter: SkeletonAdapter, parent: ViewGroup, viewType: Int,
                                           jp: JoinPoint?): RecyclerView.ViewHolder =
                adapter.onCreateViewHolder(parent, viewType)

        @JvmStatic
        fun onBindViewHolder_aroundBody2(adapter: SkeletonAdapter, holder: RecyclerView.ViewHolder, position: Int,
                                         jp: JoinPoint?) = adapter.onBindViewHolder(holder, position)
    }
}
