/*
 * Hosts a layout whose bottomContentLayout container gets a HomeBottomMessageFragment during view
 * setup. initViews does not hold its body: it builds a join point from the static part made once
 * in the companion and passes an InitViewsClosure to MethodExecutionAspect.around. The closure's
 * run calls initViews_aroundBody0, which first runs the superclass initViews through
 * superInitViews and then adds the fragment.
 */
package com.zaldevex.android.manager.ownermessagepage

import androidx.fragment.app.Fragment

import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.MethodExecutionAspect
import com.zaldevex.android.manager.R

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

public class OwnerHousekeeperMessageActivity : GodActivity<Any>() {

    // Lets the static around body reach the superclass implementation.
    private fun superInitViews() {
        super.initViews()
    }

    public override fun getLayoutId(): Int {
        return R.layout.activity_owner_house_keeper_message
    }

    // The body runs through the around advice, see initViews_aroundBody0.
    public override fun initViews() {
        val point = Factory.makeJP(initViewsPoint, this, this)
        MethodExecutionAspect.aspectOf().around(InitViewsClosure(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val initViewsPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("OwnerHousekeeperMessageActivity.kt", OwnerHousekeeperMessageActivity::class.java)
            initViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.ownermessagepage.OwnerHousekeeperMessageActivity", "", "", "", "void"), 20)
        }

        @JvmStatic
        internal fun initViews_aroundBody0(activity: OwnerHousekeeperMessageActivity, point: JoinPoint) {
            activity.superInitViews()

            // An add is committed only when bottomContentLayout holds no fragment yet.
            if (activity.supportFragmentManager.findFragmentById(R.id.bottomContentLayout) == null) {
                activity.supportFragmentManager.beginTransaction()
                        .add(R.id.bottomContentLayout, HomeBottomMessageFragment.newInstance() as Fragment)
                        .commit()
            }
        }
    }
}
