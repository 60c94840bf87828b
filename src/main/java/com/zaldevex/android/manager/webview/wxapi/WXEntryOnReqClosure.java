package com.zaldevex.android.manager.webview.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that WXEntryActivity.onReq hands to TraceAspect; run ignores its argument array
 * and calls onReqAdvice with the stored activity, request and join point, returning null.
 */
public class WXEntryOnReqClosure extends AroundClosure {
    public WXEntryOnReqClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WXEntryActivity.onReqAdvice((WXEntryActivity)state[0], (BaseReq)state[1], (JoinPoint)state[2]);
        return null;
    }
}
