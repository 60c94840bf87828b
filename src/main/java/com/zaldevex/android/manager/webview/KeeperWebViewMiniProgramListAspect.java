/*
 * Around closure that forwards a captured WechatMiniProgramShareDialog, Bundle, List and join
 * point to adviseShareByWexin, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.os.Bundle;

import com.zaldevex.android.manager.view.WechatMiniProgramShareDialog;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewMiniProgramListAspect extends AroundClosure {
    public KeeperWebViewMiniProgramListAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The List slot is cast raw, so its element type is not checked here.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseShareByWexin((WechatMiniProgramShareDialog) objs[0], (Bundle) objs[1], (List) objs[2], (JoinPoint) objs[3]);
        return null;
    }
}
