/*
 * Around closure that holds only a join point and returns getResultTo's result unchanged.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewNameAspect extends AroundClosure {
    public KeeperWebViewNameAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the join point.
        Object[] objs = this.state;
        return KeeperWebViewActivity.getResultTo((JoinPoint) objs[0]);
    }
}
