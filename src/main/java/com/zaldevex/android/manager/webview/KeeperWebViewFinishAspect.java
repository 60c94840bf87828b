/*
 * Around closure that forwards a captured activity and join point to adviseOnResume, then returns
 * null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewFinishAspect extends AroundClosure {
    public KeeperWebViewFinishAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from the constructor array.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOnResume((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
        return null;
    }
}
