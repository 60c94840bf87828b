/*
 * Around closure that passes a captured activity and join point to getAgentWeb and returns its
 * result unchanged.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewTagAspect extends AroundClosure {
    public KeeperWebViewTagAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own argument is never read.
        Object[] objs = this.state;
        return KeeperWebViewActivity.getAgentWeb((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
    }
}
