/*
 * Replays a list item click on MultipleSelectDialog.ShowAfterCheckLambda when AspectJ around
 * advice proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MultipleSelectItemClickClosure (os: Array<Any?>) : AroundClosure(os) {
    
    override fun run(os: Array<Any?>): Any? {

        // state holds the lambda, then the clicked position unboxed to an Int, then the join
        // point. run returns null.
        MultipleSelectDialog.ShowAfterCheckLambda.onItemClick_aroundBody0((state[0] as MultipleSelectDialog.ShowAfterCheckLambda), Conversions.intValue(state[1]),  state[2]  as JoinPoint )
        return null
    }

}
