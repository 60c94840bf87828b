/*
 * Around closure that forwards a captured Context, Bundle and join point to the static
 * adviseOpenFileChooser, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewBackBundleAspect extends AroundClosure {
    public KeeperWebViewBackBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is the constructor array, and run's argument is unused.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOpenFileChooser((Context) objs[0], (Bundle) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
