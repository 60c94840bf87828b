/*
 * An around-closure that replays AcceptanceSiteActivity2.onViewClicked from its captured state,
 * ordered activity, clicked View, JoinPoint; it ignores the args given to run and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2ViewCall extends AroundClosure {

    public AcceptanceSiteActivity2ViewCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptanceSiteActivity2.onViewClicked((AcceptanceSiteActivity2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
