/*
 * Around closure that forwards a captured activity, two ints, an Intent and the join point to
 * adviseActivityResult, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewActivityResultAspect extends AroundClosure {
    public KeeperWebViewActivityResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Both ints arrive boxed, and Conversions.intValue unboxes them, turning a null slot into
        // 0.
        KeeperWebViewActivity.adviseActivityResult((KeeperWebViewActivity) objs[0], Conversions.intValue(objs[1]), Conversions.intValue(objs[2]), (Intent) objs[3], (JoinPoint) objs[4]);
        return null;
    }
}
