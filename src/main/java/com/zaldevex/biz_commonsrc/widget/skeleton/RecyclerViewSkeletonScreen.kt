package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

/**
 * Shows the builder's count of skeleton rows in its RecyclerView until reset puts the real
 * adapter back.
 */
class RecyclerViewSkeletonScreen(private val mBuilder: SkeletonBuilder.RecyclerSkeletonBuilder) : SkeletonReplaceable {

    private val mSkeletonAdapter = SkeletonAdapter().apply {
        setItemCount(mBuilder.mItemCount)
        layoutReference = mBuilder.mSkeletonLayoutResID
        color = mBuilder.mShimmerColor
        shimmerDuration = mBuilder.mShimmerDuration
        shimmerAngle = mBuilder.mShimmerAngle
    }

    override fun replace() {
        mBuilder.mRecyclerView.adapter = mSkeletonAdapter
    }

    override fun reset() {
        mBuilder.mRecyclerView.adapter = mBuilder.mRealAdapter
    }

    companion object {
        @JvmStatic
        fun reset_aroundBody2(screen: RecyclerViewSkeletonScreen, jp: JoinPoint?) = screen.reset()
    }
}
