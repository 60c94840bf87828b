/*
 * Around closure that passes a captured activity and join point to getHandler and returns its
 * result as is.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewOptionAspect extends AroundClosure {
    public KeeperWebViewOptionAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own argument is never read.
        Object[] objs = this.state;
        return KeeperWebViewActivity.getHandler((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
    }
}
