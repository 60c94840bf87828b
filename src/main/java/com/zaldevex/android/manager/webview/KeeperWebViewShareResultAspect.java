/*
 * Around closure that forwards a captured activity, WebJsCallback and join point to
 * adviseWebJsCallBack, then returns null.
 */
package com.zaldevex.android.manager.webview;

import com.jsbridge.web.callback.WebJsCallback;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewShareResultAspect extends AroundClosure {
    public KeeperWebViewShareResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values are read by position from the constructor array.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseWebJsCallBack((KeeperWebViewActivity) objs[0], (WebJsCallback) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
