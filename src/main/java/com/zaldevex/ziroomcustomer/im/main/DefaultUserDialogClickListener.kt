/*
 * Intercepts clicks on a user dialog for an IM message, sending each onClick call through
 * TraceAspect's around advice. The companion creates the static join point once, at class
 * initialization, before any instance can call onClick. onClick combines it with the receiver,
 * message and context in a UserDialogClickClosure and discards whatever the aspect returns. The
 * closure ends in onClick_aroundBody0, whose body is empty.
 */
package com.zaldevex.ziroomcustomer.im.main

import android.content.Context
import com.zaldevex.TraceAspect
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 用户弹框的点击拦截器
 */
open class DefaultUserDialogClickListener(var sceneKey: String?) {

    // Runs the original body through the around advice of TraceAspect
    open fun onClick(message: IMMessage?, context: Context?) {
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, message, context)
        val aspect = TraceAspect.aspectOf()
        // Element order must match the indices UserDialogClickClosure reads: listener, message,
        // context, join point.
        val closureArgs = arrayOf<Any?>(this, message, context, joinPoint)
        aspect.around(UserDialogClickClosure(closureArgs).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var clickStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        // Builds the static join point describing onClick
        private fun preClinit() {
            val factory = Factory("RegistrarListener.kt", DefaultUserDialogClickListener::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.zaldevex.ziroomcustomer.im.main.DefaultUserDialogClickListener",
                    "com.zaldevex.ziroomcustomer.im.message.IMMessage:android.content.Context", "message:context", "",
                    "void"
                ), 0
            )
        }

        @JvmStatic
        internal fun onClick_aroundBody0(listener: DefaultUserDialogClickListener, message: IMMessage?, context: Context, joinPoint: JoinPoint) {
        }
    }
}
