/*
 * Resumes an intercepted ZrConvenientOptiBanner AdSwitchTask call for AspectJ around advice,
 * passing the task and join point saved at construction to the static advise helper.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AdSwitchTask$AjcClosure1 extends AroundClosure {
    public ZrConvenientOptiBanner$AdSwitchTask$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the task and index 1 the join point, or the casts throw; the array given
        // to run plays no part.
        ZrConvenientOptiBanner.AdSwitchTask.advise(((ZrConvenientOptiBanner.AdSwitchTask) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
