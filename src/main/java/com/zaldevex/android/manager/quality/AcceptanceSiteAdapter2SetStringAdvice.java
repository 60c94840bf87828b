/*
 * Around closure that runs AcceptanceSiteAdapter2.setImgUrlImpl on the adapter, String and join
 * point captured in state, returning null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapter2SetStringAdvice extends AroundClosure {

    public AcceptanceSiteAdapter2SetStringAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Only this.state is read; run's own os argument is ignored.
        AcceptanceSiteAdapter2.setImgUrlImpl((AcceptanceSiteAdapter2) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
