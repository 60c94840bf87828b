/*
 * Continues an AspectJ around advice into SingleSelection.CREATOR.createFromParcel and returns the
 * SingleSelection that body reads from the Parcel.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.os.Parcel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of SingleSelection.CREATOR.createFromParcel(). */
class SingleSelectionCreateFromParcelAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Index 0 is the CREATOR itself, not a SingleSelection. The Parcel follows at index 1 and
        // the JoinPoint at index 2.
        return SingleSelection.CREATOR.createFromParcel_aroundBody0(
            state[0] as SingleSelection.CREATOR?, state[1] as Parcel?,
            state[2] as JoinPoint?
        )
    }
}
