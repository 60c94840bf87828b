/*
 * AspectJ around-closure that passes its captured View and JoinPoint, in that state order, to
 * selected_aroundBody48 and returns null.
 */
package com.zaldevex.biz_commonsrc.utils.kotlin

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SelectedClosure : AroundClosure {
    constructor(os: Array<Any?>) : super(os)

    override fun run(values: Array<out Any?>?): Any? {
        var arrayOfObject = this.state
        selected_aroundBody48(arrayOfObject[0] as View, arrayOfObject[1] as JoinPoint)
        return null
    }
}
