/*
 * AspectJ around closure for onCreate: it casts the state back to the activity, the saved-state
 * Bundle and the join point, runs onCreate_aroundBody12, and returns null to the aspect.
 */
package com.zaldevex.player;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure13 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.onCreate_aroundBody12((ImVideoViewActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
