/*
 * Lets AspectJ around advice resume the activity's onCreate by unpacking the captured activity,
 * nullable saved-state bundle and join point, then running the original body.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.os.Bundle

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class MultiSelectActivityOnCreateClosure(args: Array<out Any>) : AroundClosure(args) {

    override fun run(args: Array<out Any>): Any? {
        val state = state
        // The args parameter is ignored; the values come from the state captured at construction.
        MultiSelectActivity.onCreate_aroundBody0(state[0] as MultiSelectActivity , state[1] as Bundle? , state[2]  as JoinPoint)
        return null
    }
}
