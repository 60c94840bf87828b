/*
 * Around closure that forwards a captured Context, Bundle and join point to
 * adviseOpenImageChooser, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewPostCreateAspect extends AroundClosure {
    public KeeperWebViewPostCreateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values are read by position from the constructor array.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOpenImageChooser((Context) objs[0], (Bundle) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
