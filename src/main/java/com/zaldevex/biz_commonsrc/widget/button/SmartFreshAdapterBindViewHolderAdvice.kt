/*
 * Lets around advice proceed into onBindViewHolder of B_SmartFreshActivity.RecyclerViewAdapter by
 * unpacking the adapter, MyViewHolder, position and JoinPoint from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the woven body of B_SmartFreshActivity.RecyclerViewAdapter.onBindViewHolder.
 */
class SmartFreshAdapterBindViewHolderAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 2 is the boxed position, unboxed with Conversions.intValue; the JoinPoint sits
        // last, in slot 3, and run yields null.
        B_SmartFreshActivity.RecyclerViewAdapter.onBindViewHolder_aroundBody0(
            state[0] as B_SmartFreshActivity.RecyclerViewAdapter,
            state[1] as B_SmartFreshActivity.RecyclerViewAdapter.MyViewHolder,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
