/*
 * Runs AcceptanceSiteActivity.initTitleBody on the captured activity and JoinPoint, and hands its
 * result back to the around advice unchanged.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class AcceptanceSiteActivityInitTitleCall extends AroundClosure {

    public AcceptanceSiteActivityInitTitleCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, so slot 0 must hold the activity and slot 1 the
        // JoinPoint, or the casts fail.
        return AcceptanceSiteActivity.initTitleBody((AcceptanceSiteActivity) state[0], (JoinPoint) state[1]);
    }
}
