/*
 * Closure whose run method takes a page, its cell list and a join point from state and returns the
 * adapter built by the static newAdapterBody.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic.port;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlatformPagePort$AjcClosure3 extends AroundClosure {
    public PlatformPagePort$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PlatformPagePort port = (PlatformPagePort) this.state[0];
        // This is a raw ArrayList cast, so the element types are not checked here.
        ArrayList cells = (ArrayList) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        return PlatformPagePort.newAdapterBody(port, cells, joinPoint);
    }
}
