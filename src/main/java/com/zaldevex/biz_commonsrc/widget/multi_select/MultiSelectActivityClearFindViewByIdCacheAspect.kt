/*
 * Lets AspectJ around advice continue into the wrapped body. The state array holds the activity at
 * index 0 and the JoinPoint at index 1, and run() ignores its own argument.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectActivity._$_clearFindViewByIdCache(). */
class MultiSelectActivityClearFindViewByIdCacheAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        MultiSelectActivity.`_$_clearFindViewByIdCache_aroundBody4`(state[0] as MultiSelectActivity?, state[1] as JoinPoint?)
        // The wrapped method returns nothing, so advice that proceeds here gets null back.
        return null
    }
}
