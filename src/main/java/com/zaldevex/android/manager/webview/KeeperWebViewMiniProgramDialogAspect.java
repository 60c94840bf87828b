/*
 * Around closure that forwards a captured WechatMiniProgramShareDialog, Bundle, View and join
 * point to adviseShareQRCodeClick, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.os.Bundle;
import android.view.View;

import com.zaldevex.android.manager.view.WechatMiniProgramShareDialog;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewMiniProgramDialogAspect extends AroundClosure {
    public KeeperWebViewMiniProgramDialogAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The dialog, not an activity, fills slot 0, even though the target is a static
        // KeeperWebViewActivity method.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseShareQRCodeClick((WechatMiniProgramShareDialog) objs[0], (Bundle) objs[1], (View) objs[2], (JoinPoint) objs[3]);
        return null;
    }
}
