/*
 * Around closure that forwards a captured KeeperWebViewActivity, a Bundle, a PersistableBundle and
 * the join point to adviseOnCreate, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.os.Bundle;
import android.os.PersistableBundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperActivityRestoreStateAspect extends AroundClosure {
    public KeeperActivityRestoreStateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Either bundle slot may hold null, since a cast lets null pass through.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseOnCreate((KeeperWebViewActivity) objs[0], (Bundle) objs[1], (PersistableBundle) objs[2], (JoinPoint) objs[3]);
        return null;
    }
}
