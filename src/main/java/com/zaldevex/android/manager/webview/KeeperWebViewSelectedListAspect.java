/*
 * Around closure that forwards a captured activity, ArrayList and join point to adviseUpload7,
 * then returns null.
 */
package com.zaldevex.android.manager.webview;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewSelectedListAspect extends AroundClosure {
    public KeeperWebViewSelectedListAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The ArrayList is cast raw, so its element type is not checked here.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseUpload7((KeeperWebViewActivity) objs[0], (ArrayList) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
