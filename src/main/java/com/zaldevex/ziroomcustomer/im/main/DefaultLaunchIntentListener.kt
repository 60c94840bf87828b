/*
 * Intercepts the intent launched for an IM message, passing each call to onLaunch through
 * TraceAspect's around advice. The companion builds one static join point when the class is
 * initialized. onLaunch pairs that join point with the receiver and message, packs them into a
 * LaunchIntentClosure, and lets the aspect decide whether to run onLaunch_aroundBody0, which
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.main

import android.content.Intent
import com.zaldevex.TraceAspect
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * message启动的intent拦截器
 *
 */
open class DefaultLaunchIntentListener(var flagList: List<String>?, var sceneList: List<String>?) {

    // Runs the original body through the around advice of TraceAspect
    open fun onLaunch(message: IMMessage?): Intent? {
        val joinPoint = Factory.makeJP(launchStaticPart, this, this, message)
        val aspect = TraceAspect.aspectOf()
        val closureArgs = arrayOf<Any?>(this, message, joinPoint)
        // The aspect's result is cast to Intent?, so any non-null value that is not an Intent
        // throws ClassCastException.
        return aspect.around(LaunchIntentClosure(closureArgs).linkClosureAndJoinPoint(69648)) as Intent?
    }

    companion object {
        private var launchStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        // Builds the static join point describing onLaunch
        private fun preClinit() {
            val factory = Factory("RegistrarListener.kt", DefaultLaunchIntentListener::class.java)
            launchStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onLaunch", "com.zaldevex.ziroomcustomer.im.main.DefaultLaunchIntentListener",
                    "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "android.content.Intent"
                ), 68
            )
        }

        @JvmStatic
        internal fun onLaunch_aroundBody0(listener: DefaultLaunchIntentListener, message: IMMessage?, joinPoint: JoinPoint): Intent? {
            return null
        }
    }
}
