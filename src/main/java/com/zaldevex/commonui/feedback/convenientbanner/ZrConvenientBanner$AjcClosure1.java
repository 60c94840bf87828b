/*
 * Resumes an intercepted ZrConvenientBanner init call for AspectJ around advice: run passes the
 * banner, Context and join point stored at construction to init_aroundBody0.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure1 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the wrapped body is void; state must be ordered banner, Context,
        // join point to match these indexes.
        ZrConvenientBanner.init_aroundBody0(((ZrConvenientBanner) state[0]), (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
