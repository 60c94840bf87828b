/*
 * Around closure returning AcceptanceSiteAdapter2.getImgUrls for the adapter, the String in slot 1
 * and the join point.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapter2FindStringAdvice extends AroundClosure {

    public AcceptanceSiteAdapter2FindStringAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // A null String in slot 1 passes through the cast unchanged.
        return AcceptanceSiteAdapter2.getImgUrls((AcceptanceSiteAdapter2) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
