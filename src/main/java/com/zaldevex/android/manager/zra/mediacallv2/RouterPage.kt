/*
 * Starts HandleBusActivity from a given context, copying room, peer and time values out of a
 * bundle into the Intent. Each startVideoActivity call goes through TraceAspect's around advice.
 * The companion builds one static join point when it loads. startVideoActivity pairs that join
 * point with the live arguments in a closure for the advice. startVideoActivity_aroundBody0 holds
 * the body that builds and launches the Intent.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.io.Serializable

import com.zaldevex.TraceAspect
import com.zaldevex.commonlib.utils.LogUtils2

import org.aspectj.runtime.reflect.Factory
import org.aspectj.lang.JoinPoint

class RouterPage {


    companion object {

        /**
         * Stays null until the init block runs, and is read on every startVideoActivity call to
         * make that call's join point.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is initialised, so the static join point exists before any call
         * can use it.
         */
        init {
            `ajc$preClinit`()
        }


        // Builds the static join point describing startVideoActivity.
        private fun `ajc$preClinit`() {
            val factory = Factory("RouterPage.kt", RouterPage.Companion::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "startVideoActivity", "com.zaldevex.android.manager.zra.mediacallv2.RouterPage\$Companion", "android.content.Context:android.os.Bundle", "context:bundle", "", "void"), 16)
        }

        // Routes the call through the around advice, which runs startVideoActivity_aroundBody0.
        fun startVideoActivity(context: Context?,
                               bundle: Bundle?) {
            // The state array holds the companion, both arguments and a per-call join point, in
            // that order.
            TraceAspect.aspectOf()
                    .around(RouterPageStartVideoClosure(arrayOf(this, context, bundle, Factory.makeJP(`ajc$tjp_0`, this, this, context, bundle))).linkClosureAndJoinPoint(69648))
        }

        fun startVideoActivity_aroundBody0(`as`: RouterPage.Companion,
                                           context: Context?,
                                           bundle: Bundle?,
                                           thisJoinPoint: JoinPoint) {
            LogUtils2.e("debug_RouterPage:", "startVideoActivity==>context === $context")
            // A null context ends the call after logging, so nothing is launched.
            if (context == null) return
            val intent = Intent(context, HandleBusActivity::class.java)
            // A null bundle or a missing key puts a null string for roomId and otherUid.
            intent.putExtra("roomId", bundle?.getString("roomId"))
            intent.putExtra("otherUid", bundle?.getString("otherUid"))
            // getLong gives 0 for a missing key, but a null bundle yields null; the Serializable
            // cast picks that putExtra overload for either value.
            intent.putExtra("timeCount", bundle?.getLong("timeCount") as Serializable?)
            // A non-Activity context starts the activity in a new task, without the transition
            // override. Passing 0, 0 turns off the transition animation.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
        }

    }


}
