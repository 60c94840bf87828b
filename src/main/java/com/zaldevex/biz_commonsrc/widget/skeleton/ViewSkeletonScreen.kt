package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldevex.biz_commonsrc.R
import org.aspectj.lang.JoinPoint

/**
 * Shows the builder's skeleton layout in the place of its view until reset.
 */
class ViewSkeletonScreen(private val mBuilder: SkeletonBuilder.ViewSkeletonBuilder) : SkeletonReplaceable {

    private val mViewReplacer = ViewReplacer(mBuilder.mView)

    private var mSkeletonShown = false

    /** The skeleton layout inside the shimmer container. */
    private fun getShimmerSkeletonLayout(parentView: ViewGroup): View {
        val inflater = LayoutInflater.from(mBuilder.mView.context)
        val container = inflater.inflate(R.layout.item_shimmer_container, parentView, false) as ShimmerSkeletonLayout
        container.setShimmerAnimationDuration(mBuilder.mShimmerDuration)
        container.setShimmerAngle(mBuilder.mShimmerAngle)
        if (mBuilder.mShimmerColor != 0) {
            container.setShimmerColor(mBuilder.mShimmerColor)
        }
        if (mBuilder.mSkeletonLayoutResID != 0) {
            container.addView(inflater.inflate(mBuilder.mSkeletonLayoutResID, container, false))
        }
        return container
    }

    /** The skeleton view for the view's parent; without a parent, the bare skeleton layout. */
    private fun generateSkeletonLoadingView(): View {
        val parent = mBuilder.mView.parent as? ViewGroup
        return if (parent != null) {
            getShimmerSkeletonLayout(parent)
        } else {
            LayoutInflater.from(mBuilder.mView.context).inflate(mBuilder.mSkeletonLayoutResID, null)
        }
    }

    override fun replace() {
        if (mSkeletonShown) return
        val hasParent = mBuilder.mView.parent != null
        mViewReplacer.replace(generateSkeletonLoadingView())
        mSkeletonShown = hasParent
    }

    override fun reset() {
        mViewReplacer.restore()
        mSkeletonShown = false
    }

    companion object {
        @JvmStatic
        fun getShimmerSkeletonLayout_aroundBody0(screen: ViewSkeletonScreen, parentView: ViewGroup, jp: JoinPoint?): View =
                screen.getShimmerSkeletonLayout(parentView)

        @JvmStatic
        fun generateSkeletonLoadingView_aroundBody2(screen: ViewSkeletonScreen, jp: JoinPoint?): View =
                screen.generateSkeletonLoadingView()

        @JvmStatic
        fun replace_aroundBody4(screen: ViewSkeletonScreen, jp: JoinPoint?) = screen.replace()

        @JvmStatic
        fun reset_aroundBody6(screen: ViewSkeletonScreen, jp: JoinPoint?) = screen.reset()
    }
}
