/*
 * An around-closure whose run ignores args and returns AcceptanceSiteActivity.getSelectedItem's
 * result, reading the activity from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityResultCall extends AroundClosure {

    public AcceptanceSiteActivityResultCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AcceptanceSiteActivity.getSelectedItem((AcceptanceSiteActivity) state[0], (JoinPoint) state[1]);
    }
}
