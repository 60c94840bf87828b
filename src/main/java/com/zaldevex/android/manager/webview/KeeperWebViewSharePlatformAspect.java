/*
 * Around closure that forwards a captured activity, Platform, int and join point to
 * adviseOnCancel, then returns null.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewSharePlatformAspect extends AroundClosure {
    public KeeperWebViewSharePlatformAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Conversions.intValue unboxes slot 2 and gives 0 if that slot is null.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOnCancel((KeeperWebViewActivity) objs[0], (Platform) objs[1], Conversions.intValue(objs[2]), (JoinPoint) objs[3]);
        return null;
    }
}
