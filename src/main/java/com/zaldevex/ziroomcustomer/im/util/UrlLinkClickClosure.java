/*
 * Closure built by UrlLinkClickListener.onTextLinkClick. It holds the listener and the JoinPoint,
 * calls dispatchLinkClick with them, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UrlLinkClickClosure extends AroundClosure {

    public UrlLinkClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final UrlLinkClickListener _this =(UrlLinkClickListener) state[0];
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[1];
        UrlLinkClickListener.dispatchLinkClick(_this, linkClosureAndJoinPoint);
        return null;
    }
}
