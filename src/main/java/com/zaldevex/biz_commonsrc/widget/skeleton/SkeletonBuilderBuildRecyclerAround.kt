/*
 * Proceeds into SkeletonBuilder's buildViewRecycler body for around advice, passing the
 * RecyclerView and its adapter and returning the built result.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint

class SkeletonBuilderBuildRecyclerAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The adapter is cast with a star type because the Array<Any?> state keeps no generic type
        // information.
        return SkeletonBuilder.buildViewRecycler_aroundBody0(
            state[0] as SkeletonBuilder,
            state[1] as RecyclerView,
            state[2] as RecyclerView.Adapter<*>,
            state[3] as JoinPoint
        )
    }
}
