/*
 * An AspectJ around-closure whose run ignores its args parameter and replays
 * AcceptanceSiteActivity2.setupContent from the captured state array, ordered activity, Bundle,
 * JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2BundleCall extends AroundClosure {

    public AcceptanceSiteActivity2BundleCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptanceSiteActivity2.setupContent((AcceptanceSiteActivity2) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
