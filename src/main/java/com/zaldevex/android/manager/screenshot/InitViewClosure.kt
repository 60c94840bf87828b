/*
 * Runs initView_aroundBody2 for around advice with activity, saved state and join point from state
 * in that order; the Bundle cast is nullable, so a null saved state passes through.
 */
package com.zaldevex.android.manager.screenshot

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitViewClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as QuickFeedBackActivity
        val savedInstanceState = state[1] as Bundle?
        val point = state[2] as JoinPoint
        QuickFeedBackActivity.initView_aroundBody2(activity, savedInstanceState, point)
        return null
    }
}
