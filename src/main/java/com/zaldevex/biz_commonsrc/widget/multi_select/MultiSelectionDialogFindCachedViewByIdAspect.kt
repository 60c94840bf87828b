/*
 * Continues an AspectJ around advice into MultiSelectionDialog's cached view lookup and passes
 * that body's result straight back to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of MultiSelectionDialog._$_findCachedViewById(). */
class MultiSelectionDialogFindCachedViewByIdAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The id arrives boxed at index 1 and is unboxed by Conversions.intValue. Index 0 is the
        // dialog and index 2 the JoinPoint.
        return MultiSelectionDialog.`_$_findCachedViewById_aroundBody38`(
            state[0] as MultiSelectionDialog?,
            Conversions.intValue(state[1]), state[2] as JoinPoint?
        )
    }
}
