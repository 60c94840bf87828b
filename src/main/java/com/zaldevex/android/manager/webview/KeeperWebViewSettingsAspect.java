/*
 * Around closure that forwards a captured activity, WebSettings and join point to
 * adviseSetupSettings, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebSettings;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewSettingsAspect extends AroundClosure {
    public KeeperWebViewSettingsAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the constructor array or a cast fails.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseSetupSettings((KeeperWebViewActivity) objs[0], (WebSettings) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
