/*
 * Resumes an intercepted BConfirmDialog.Builder show call for AspectJ around advice by unpacking
 * the state captured at construction; the args passed to run are unused.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import androidx.fragment.app.FragmentManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BuilderShowAction(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slot order is builder, FragmentManager, String, JoinPoint; null passes each cast, but a
        // value of another type throws ClassCastException.
        BConfirmDialog.Builder.show_aroundBody0(state[0] as BConfirmDialog.Builder?,
                state[1] as FragmentManager?,
                state[2] as String?,
                state[3] as JoinPoint?)
        return null
    }
}
