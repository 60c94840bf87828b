/*
 * Replays TestSelectBean's toString when AspectJ around advice proceeds, and returns its result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TestSelectBeanToStringClosure (os: Array<Any?>) : AroundClosure(os) {
    
    override fun run(os: Array<Any?>): Any? {

        // The bean is at state[0] and the join point at state[1].
        return TestSelectBean.toString_aroundBody0(state[0] as TestSelectBean, state[1]  as JoinPoint )


    }

}
