/*
 * AspectJ around-closure that unpacks a float, a Number and a JoinPoint from its state, calls
 * mul_aroundBody4, and boxes the float result with Conversions.floatObject.
 */
package com.zaldevex.biz_commonsrc.utils.kotlin

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MulClosure : AroundClosure {
    constructor(os: Array<Any?>) : super(os)

    override fun run(values: Array<out Any?>?): Any? {
        var arrayOfObject = this.state
        return Conversions.floatObject(mul_aroundBody4(Conversions.floatValue(arrayOfObject[0]),
                arrayOfObject[1] as Number, arrayOfObject[2] as JoinPoint))
    }
}
