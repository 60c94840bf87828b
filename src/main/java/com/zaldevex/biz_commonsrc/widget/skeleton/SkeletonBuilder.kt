/*
 * Fluent builders collect skeleton-screen settings for either a single View or a RecyclerView and
 * then pass themselves to a screen object that performs the swap. Each setter stores one value and
 * returns the same builder, so setters can be chained in any order. replace() must come last,
 * because it constructs the screen from this builder and calls replace() on it at once. Fields
 * have private setters, so outside code can read but not change them.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R

/**
 * 骨架屏建造者
 */
object SkeletonBuilder {

    /**
     * Starting value for mShimmerDuration in both builders, kept until duration() is called.
     */
    const val DEFAULT_SHIMMER_ANIM_TIME = 1500
    const val DEFAULT_SHIMMER_ANGLE = 30

    /**
     * View 骨架屏代理对象
     *
     * @param view 要替换的 View
     */
    fun buildView(view: View): ViewSkeletonBuilder {
        return ViewSkeletonBuilder(view)
    }

    /**
     * RecyclerView 骨架屏代理对象
     *
     * @param mRecyclerView 要替换的 RecyclerView
     * @param mRealAdapter  RecyclerView 的真实 Adapter
     */
    fun buildViewRecycler(
        mRecyclerView: RecyclerView,
        mRealAdapter: RecyclerView.Adapter<*>
    ): RecyclerSkeletonBuilder {
        return RecyclerSkeletonBuilder(mRecyclerView, mRealAdapter)
    }

    /**
     * View 骨架屏代理
     */
    class ViewSkeletonBuilder(val mView: View) {
        /**
         * 获取 Shimmer 颜色
         */
        var mShimmerColor: Int = 0
            /**
             * Stays 0 unless color() is called.
             */
            private set

        /**
         * 获取骨架布局资源 id
         */
        var mSkeletonLayoutResID: Int = 0
            /**
             * Stays 0 unless replaceWith() is called, since this builder has no default layout.
             */
            private set

        /**
         * 获取 Shimmer 的动画时间
         */
        var mShimmerDuration = DEFAULT_SHIMMER_ANIM_TIME
            private set

        /**
         * 获取 Shimmer 动画的角度
         */
        var mShimmerAngle = DEFAULT_SHIMMER_ANGLE
            private set

        /**
         * 设置 Shimmer 颜色
         *
         * @param shimmerColor 颜色资源 id
         */
        fun color(context: Context, shimmerColor: Int): ViewSkeletonBuilder {
            // Resolves the resource id to a color int with the given context, so the field holds a
            // color rather than an id. An unknown id makes ContextCompat.getColor throw.
            this.mShimmerColor = ContextCompat.getColor(context, shimmerColor)
            return this
        }

        /**
         * 根据布局文件设置骨架屏布局资源
         *
         * @param skeletonLayoutResID 布局文件资源 id
         */
        fun replaceWith(skeletonLayoutResID: Int): ViewSkeletonBuilder {
            this.mSkeletonLayoutResID = skeletonLayoutResID
            return this
        }

        /**
         * 设置 Shimmer 动画时间
         */
        fun duration(shimmerDuration: Int): ViewSkeletonBuilder {
            this.mShimmerDuration = shimmerDuration
            return this
        }

        /**
         * 设置 Shimmer 动画角度
         */
        fun angle(shimmerAngle: Int): ViewSkeletonBuilder {
            this.mShimmerAngle = shimmerAngle
            return this
        }

        /**
         * 构建 ViewSkeletonScreen 对象并执行 replace 操作
         */
        fun replace(): ViewSkeletonScreen {
            // Settings must be made before this call, because the screen runs replace() before it
            // is returned.
            val skeletonScreen = ViewSkeletonScreen(this)
            skeletonScreen.replace()
            return skeletonScreen
        }
    }

    /**
     * The real adapter travels with the RecyclerView so the screen built from this builder can
     * read both.
     */
    class RecyclerSkeletonBuilder(val mRecyclerView: RecyclerView, val mRealAdapter: RecyclerView.Adapter<*>) {
        /**
         * Number of placeholder items, 10 unless count() sets another value.
         */
        var mItemCount = 10
            private set
        /**
         * Unlike ViewSkeletonBuilder, this starts with a bundled grid item layout, so calling
         * replaceWith() is optional.
         */
        var mSkeletonLayoutResID = R.layout.layout_default_item_skeleton_grid
            private set
        var mShimmerColor: Int = 0
            private set
        var mShimmerDuration = DEFAULT_SHIMMER_ANIM_TIME
            private set
        var mShimmerAngle = DEFAULT_SHIMMER_ANGLE
            private set

        fun color(context: Context, shimmerColor: Int): RecyclerSkeletonBuilder {
            mShimmerColor = ContextCompat.getColor(context, shimmerColor)
            return this
        }

        fun replaceWith(skeletonLayoutResID: Int): RecyclerSkeletonBuilder {
            mSkeletonLayoutResID = skeletonLayoutResID
            return this
        }

        fun duration(shimmerDuration: Int): RecyclerSkeletonBuilder {
            mShimmerDuration = shimmerDuration
            return this
        }

        fun angle(shimmerAngle: Int): RecyclerSkeletonBuilder {
            mShimmerAngle = shimmerAngle
            return this
        }

        /**
         * Any Int is stored as given, with no range check.
         */
        fun count(itemCount: Int): RecyclerSkeletonBuilder {
            mItemCount = itemCount
            return this
        }

        fun replace(): RecyclerViewSkeletonScreen {
            // As in ViewSkeletonBuilder, replace() runs before the screen is returned, so every
            // setter must be called first.
            val skeletonScreen = RecyclerViewSkeletonScreen(this)
            skeletonScreen.replace()
            return skeletonScreen
        }

    }
}
