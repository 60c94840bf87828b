/*
 * Around-advice closure for MainCustomerIconAdapter.convert: state must hold the adapter, view
 * holder, HaloToolBean item and join point at indices 0 to 3, since a null or mismatched entry
 * makes its cast throw; run then calls the convert body and returns null.
 */
package com.zaldevex.android.manager.customer

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.android.manager.bean.HaloToolBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ConvertIconAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerIconAdapter
        val helper=state[1] as BaseViewHolder
        val item=state[2] as HaloToolBean
        val joinPoint=state[3] as JoinPoint
        MainCustomerIconAdapter.convert_aroundBody0(`this`, helper, item, joinPoint)
        return null
    }
}
