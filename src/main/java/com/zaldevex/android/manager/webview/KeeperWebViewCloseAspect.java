/*
 * Around closure that forwards a captured activity and join point to adviseOnDestroy, then returns
 * null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewCloseAspect extends AroundClosure {
    public KeeperWebViewCloseAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must hold a KeeperWebViewActivity or the cast fails.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOnDestroy((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
        return null;
    }
}
