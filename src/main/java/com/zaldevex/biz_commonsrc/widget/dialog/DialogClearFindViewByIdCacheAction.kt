/*
 * Resumes an intercepted _$_clearFindViewByIdCache call on a BConfirmDialog, using the dialog and
 * JoinPoint held in state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogClearFindViewByIdCacheAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        BConfirmDialog.`_$_clearFindViewByIdCache_aroundBody26`(state[0] as BConfirmDialog?, state[1] as JoinPoint?)
        // The body returns nothing, so run yields null to the advice.
        return null
    }
}
