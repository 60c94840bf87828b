/*
 * Continues an AspectJ around advice into MultiSelectAdapter.showItem itself rather than its
 * accessor. It passes one SingleSelection with a row View, TextView and ImageView.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectAdapter.showItem(). */
class MultiSelectAdapterShowItemAspect(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Six state slots are read in a fixed order, with the JoinPoint at index 5. The casts fail
        // with ClassCastException if the advice packed them differently.
        MultiSelectAdapter.showItem_aroundBody4(
            state[0] as MultiSelectAdapter?, state[1] as SingleSelection?,
            state[2] as View?, state[3] as TextView?, state[4] as ImageView?, state[5] as JoinPoint?
        )
        // showItem returns nothing, so advice proceeding here gets null.
        return null
    }
}
