/*
 * Replays a MultipleSelectDialog filter read when AspectJ around advice proceeds, and returns its
 * result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MultipleSelectGetFilterClosure (os: Array<Any?>) : AroundClosure(os) {
    
    override fun run(os: Array<Any?>): Any? {

        // The arguments come from the state captured at construction: the dialog at index 0 and
        // the join point at 1.
        return MultipleSelectDialog.`access$getFilter$p_aroundBody8`(state[0] as MultipleSelectDialog,state[1]  as JoinPoint )
        
    }

}
