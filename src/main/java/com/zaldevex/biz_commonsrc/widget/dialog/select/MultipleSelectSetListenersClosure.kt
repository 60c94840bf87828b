/*
 * Replays the listener setup of a MultipleSelectDialog when AspectJ around advice proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MultipleSelectSetListenersClosure (os: Array<Any?>) : AroundClosure(os) {
    
    override fun run(os: Array<Any?>): Any? {

        // The dialog and join point are read from constructor state, not from os, and run returns
        // null.
        MultipleSelectDialog.setListeners_aroundBody6(state[0] as MultipleSelectDialog,  state[1]  as JoinPoint )
        return null

    }

}
