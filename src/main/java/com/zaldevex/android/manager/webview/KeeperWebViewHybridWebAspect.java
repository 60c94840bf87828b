/*
 * Around closure that forwards a captured activity, WebClientRegistrar and join point to
 * adviseSetupClients, then returns null.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.hybrid.web.WebClientRegistrar;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewHybridWebAspect extends AroundClosure {
    public KeeperWebViewHybridWebAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the constructor array or a cast fails.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseSetupClients((KeeperWebViewActivity) objs[0], (WebClientRegistrar) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
