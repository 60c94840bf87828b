/*
 * An around-closure whose run ignores args and returns AcceptanceSiteActivity.getTitle's result,
 * reading the activity from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityValueCall extends AroundClosure {

    public AcceptanceSiteActivityValueCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AcceptanceSiteActivity.getTitle((AcceptanceSiteActivity) state[0], (JoinPoint) state[1]);
    }
}
