/*
 * Resumes an intercepted AdSwitchTask call for AspectJ around advice by handing the task and join
 * point saved at construction to the static advise helper.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AdSwitchTask$AjcClosure1 extends AroundClosure {
    public ZrConvenientBanner$AdSwitchTask$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The constructor's array must hold the task at index 0 and the join point at index 1, or
        // these casts throw; the array passed to run is ignored.
        ZrConvenientBanner.AdSwitchTask.advise(((ZrConvenientBanner.AdSwitchTask) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
