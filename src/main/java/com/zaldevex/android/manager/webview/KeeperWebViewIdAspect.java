/*
 * Around closure that holds only a join point, passes it to the static getRequestId and boxes the
 * int result with Conversions.intObject.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewIdAspect extends AroundClosure {
    public KeeperWebViewIdAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the join point, since no instance is captured.
        Object[] objs = this.state;
        return Conversions.intObject(KeeperWebViewActivity.getRequestId((JoinPoint) objs[0]));
    }
}
