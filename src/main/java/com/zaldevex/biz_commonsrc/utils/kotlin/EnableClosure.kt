/*
 * AspectJ around-closure that unpacks its captured state and passes it to enable_aroundBody52,
 * discarding any result and returning null.
 */
package com.zaldevex.biz_commonsrc.utils.kotlin

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class EnableClosure : AroundClosure {
    constructor(os: Array<Any?>) : super(os)

    override fun run(values: Array<out Any?>?): Any? {
        var arrayOfObject = this.state
        // State order is fixed: a TextView, two boxed ints unboxed with Conversions.intValue, then
        // the JoinPoint.
        enable_aroundBody52(arrayOfObject[0] as TextView, Conversions.intValue(arrayOfObject[1]),
                Conversions.intValue(arrayOfObject[2]), arrayOfObject[3] as JoinPoint)
        return null
    }
}
