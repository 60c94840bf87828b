/*
 * Around closure that forwards a captured activity, string and join point to
 * adviseShareResultCallback, then returns null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewTitleStringAspect extends AroundClosure {
    public KeeperWebViewTitleStringAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the constructor array or a cast fails.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseShareResultCallback((KeeperWebViewActivity) objs[0], (String) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
