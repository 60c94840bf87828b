/*
 * Replays the setLis access of a SingleSelectConfirmDialog when AspectJ around advice proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SingleSelectSetListClosure (os: Array<Any?>) : AroundClosure(os) {
    
    override fun run(os: Array<Any?>): Any? {

        // state[1] is cast to ItemMenuListener<*>, so a value of any other type throws
        // ClassCastException.
        SingleSelectConfirmDialog.`access$setLis$p_aroundBody6`(state[0]as SingleSelectConfirmDialog, state[1]as ItemMenuListener<*>, state[2]  as JoinPoint )
        return null
    }

}
