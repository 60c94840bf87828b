/*
 * Packs the landscape page's onCreate body as an AspectJ around closure that TraceAspect advice
 * can run later.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic.land;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlatformPageLand$AjcClosure1 extends AroundClosure {
    public PlatformPageLand$AjcClosure1(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run's own args are ignored; state[0] holds the page and state[1] its join point, in the
        // order onCreate fills them.
        PlatformPageLand.onCreate_aroundBody0((PlatformPageLand) state[0], (JoinPoint) state[1]);
        return null;
    }
}
