/*
 * Replays the setLis access of a MultipleSelectDialog when AspectJ around advice proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.MultipleSelectListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MultipleSelectSetListenerClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        // state[1] is cast to MultipleSelectListener<*>, so a value of any other type throws
        // ClassCastException.
        MultipleSelectDialog.`access$setLis$p_aroundBody18`(state[0] as MultipleSelectDialog, state[1] as MultipleSelectListener<*>, state[2]  as JoinPoint )
        return null
    }

}
