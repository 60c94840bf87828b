/*
 * Continues an AspectJ around advice into MultiSelectionDialog's view-cache clear. It uses the
 * dialog at state index 0 and the JoinPoint at index 1, and run()'s own argument is unused.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectionDialog._$_clearFindViewByIdCache(). */
class MultiSelectionDialogClearFindViewByIdCacheAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        MultiSelectionDialog.`_$_clearFindViewByIdCache_aroundBody40`(
            state[0] as MultiSelectionDialog?,
            state[1] as JoinPoint?
        )
        // Nothing is produced, so the advice receives null.
        return null
    }
}
