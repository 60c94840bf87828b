/*
 * Unpacks the activity and the join point from state, in that order, and runs
 * initViews_aroundBody0 for MethodExecutionAspect's around advice; returns null because initViews
 * returns nothing.
 */
package com.zaldevex.android.manager.ownermessagepage

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitViewsClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as OwnerHousekeeperMessageActivity
        val point = state[1] as JoinPoint
        OwnerHousekeeperMessageActivity.initViews_aroundBody0(activity, point)
        return null
    }
}
