/*
 * Around closure that passes a captured activity and join point to getAgentWebOther and returns
 * its result as is.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewHeightAspect extends AroundClosure {
    public KeeperWebViewHeightAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own argument is never read.
        Object[] objs = this.state;
        return KeeperWebViewActivity.getAgentWebOther((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
    }
}
