/*
 * Around closure that forwards a captured Context, Bundle and join point to adviseShowShareIcon,
 * then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewCreateBundleAspect extends AroundClosure {
    public KeeperWebViewCreateBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are read by position from the constructor array, so their order is fixed.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseShowShareIcon((Context) objs[0], (Bundle) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
