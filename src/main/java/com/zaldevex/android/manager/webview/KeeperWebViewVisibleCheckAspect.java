/*
 * Around closure that passes a captured activity and join point to isHideBackIcon and boxes the
 * boolean result.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewVisibleCheckAspect extends AroundClosure {
    public KeeperWebViewVisibleCheckAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Conversions.booleanObject wraps the primitive because run must return an Object.
        return Conversions.booleanObject(KeeperWebViewActivity.isHideBackIcon((KeeperWebViewActivity) objs[0], (JoinPoint) objs[1]));
    }
}
