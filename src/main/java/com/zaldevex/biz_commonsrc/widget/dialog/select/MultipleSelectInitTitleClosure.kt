/*
 * Replays the title-hint setup of a MultipleSelectDialog when AspectJ around advice proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MultipleSelectInitTitleClosure (os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        // state[1] is unboxed to an Int. The call yields nothing, so run returns null.
        MultipleSelectDialog.initTitleHintString_aroundBody2(state[0] as MultipleSelectDialog, Conversions.intValue(state[1]), state[2]  as JoinPoint )
        return null
    }

}
