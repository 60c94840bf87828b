/*
 * Around closure that forwards a captured activity, Platform, int, Throwable and join point to
 * adviseOnError, then returns null.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewShareErrorAspect extends AroundClosure {
    public KeeperWebViewShareErrorAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Conversions.intValue unboxes slot 2 and gives 0 if that slot is null.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOnError((KeeperWebViewActivity) objs[0], (Platform) objs[1], Conversions.intValue(objs[2]), (Throwable) objs[3], (JoinPoint) objs[4]);
        return null;
    }
}
