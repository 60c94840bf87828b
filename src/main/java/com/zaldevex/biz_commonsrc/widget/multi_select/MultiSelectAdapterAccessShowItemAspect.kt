/*
 * Continues an AspectJ around advice into the showItem accessor body. It passes the adapter, a
 * SingleSelection, a row View, a TextView and an ImageView taken from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic accessor for MultiSelectAdapter.showItem(). */
class MultiSelectAdapterAccessShowItemAspect(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The state order is fixed: the adapter at index 0 through the ImageView at index 4, then
        // the JoinPoint at index 5. A different packing fails these casts with ClassCastException.
        MultiSelectAdapter.`access$showItem_aroundBody6`(
            state[0] as MultiSelectAdapter?, state[1] as SingleSelection?,
            state[2] as View?, state[3] as TextView?, state[4] as ImageView?, state[5] as JoinPoint?
        )
        // showItem returns nothing, so null goes back to the advice.
        return null
    }
}
