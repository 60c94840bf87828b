/*
 * Resumes an intercepted ZrConvenientOptiBanner init call for AspectJ around advice: run hands the
 * banner, Context and join point stored at construction to init_aroundBody0.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AjcClosure1 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The wrapped body is void, so null comes back; state must be ordered banner, Context,
        // join point to match these indexes.
        ZrConvenientOptiBanner.init_aroundBody0(((ZrConvenientOptiBanner) state[0]), (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
