/*
 * Around closure that forwards a captured activity, Platform, int, HashMap and join point to
 * adviseOnComplete, then returns null.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewShareParamsAspect extends AroundClosure {
    public KeeperWebViewShareParamsAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 2 is unboxed by Conversions.intValue, and the HashMap is cast raw, leaving its key
        // and value types unchecked.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOnComplete((KeeperWebViewActivity) objs[0], (Platform) objs[1], Conversions.intValue(objs[2]), (HashMap) objs[3], (JoinPoint) objs[4]);
        return null;
    }
}
