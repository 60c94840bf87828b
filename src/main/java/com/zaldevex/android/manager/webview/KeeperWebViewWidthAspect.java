/*
 * Around closure that passes a captured activity and join point to getWebFragment and returns its
 * result as is.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewWidthAspect extends AroundClosure {
    public KeeperWebViewWidthAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own argument is never read.
        Object[] objs = this.state;
        return KeeperWebViewActivity.getWebFragment((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
    }
}
