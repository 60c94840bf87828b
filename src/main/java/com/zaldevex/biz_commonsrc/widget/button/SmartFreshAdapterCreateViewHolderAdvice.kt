/*
 * Lets around advice proceed into onCreateViewHolder of B_SmartFreshActivity.RecyclerViewAdapter,
 * passing the parent ViewGroup and an int, and returns the holder the body builds.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the woven body of B_SmartFreshActivity.RecyclerViewAdapter.onCreateViewHolder.
 */
class SmartFreshAdapterCreateViewHolderAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The body's value is returned, so the adapter receives the created holder; slot 2 is
        // unboxed with Conversions.intValue.
        return B_SmartFreshActivity.RecyclerViewAdapter.onCreateViewHolder_aroundBody2(
            state[0] as B_SmartFreshActivity.RecyclerViewAdapter,
            state[1] as ViewGroup,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
    }
}
