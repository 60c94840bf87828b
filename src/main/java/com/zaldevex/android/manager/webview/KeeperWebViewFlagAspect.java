/*
 * Around closure that passes a captured activity and join point to getAgentWebAlt and returns its
 * result as is.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewFlagAspect extends AroundClosure {
    public KeeperWebViewFlagAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own argument is never read.
        Object[] objs = this.state;
        return KeeperWebViewActivity.getAgentWebAlt((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
    }
}
