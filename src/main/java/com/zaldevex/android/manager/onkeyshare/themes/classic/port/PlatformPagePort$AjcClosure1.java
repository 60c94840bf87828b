/*
 * Closure that holds a PlatformPagePort and its join point and, when run, calls the static
 * onCreateBody with them and returns null.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic.port;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlatformPagePort$AjcClosure1 extends AroundClosure {
    public PlatformPagePort$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The order is fixed by the array built in PlatformPagePort.onCreate: the page is at index
        // 0 and the join point at index 1.
        PlatformPagePort port = (PlatformPagePort) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        PlatformPagePort.onCreateBody(port, joinPoint);
        return null;
    }
}
