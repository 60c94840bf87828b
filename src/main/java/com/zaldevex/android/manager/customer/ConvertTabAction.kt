/*
 * Closure that MainCustomerTabAdapter.convert hands to the aspect; its state is built there as
 * adapter, holder, item and join point, matching the casts at indices 0 to 3, and run calls
 * convert_aroundBody0 to bind the tab row, returning null.
 */
package com.zaldevex.android.manager.customer

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.android.manager.bean.MainCustomerTabBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ConvertTabAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerTabAdapter
        val helper=state[1] as BaseViewHolder
        val item=state[2] as MainCustomerTabBean
        val joinPoint=state[3] as JoinPoint
        MainCustomerTabAdapter.convert_aroundBody0(`this`, helper, item, joinPoint)
        return null
    }
}
