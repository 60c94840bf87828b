package com.zaldevex.android.manager.webview.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that WXEntryActivity.onResp hands to TraceAspect; run ignores its argument array
 * and calls onRespAdvice with the stored activity, response and join point, returning null.
 */
public class WXEntryOnRespClosure extends AroundClosure {
    public WXEntryOnRespClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WXEntryActivity.onRespAdvice((WXEntryActivity)state[0], (BaseResp)state[1], (JoinPoint)state[2]);
        return null;
    }
}
