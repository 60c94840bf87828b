/*
 * Around closure that passes a captured activity and join point to getImageView and returns its
 * result unchanged.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewCountAspect extends AroundClosure {
    public KeeperWebViewCountAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own argument is unused.
        Object[] objs = this.state;
        return KeeperWebViewActivity.getImageView((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]);
    }
}
