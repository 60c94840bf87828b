/*
 * Wraps wrapperOnClickListener for TraceAspect's around advice; run returns the click handler
 * built by wrapperOnClickListenerBody, which the caller casts back to View.OnClickListener.
 */
package com.zaldevex.commonui.navigator.top;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_D$WrapperOnClickListenerClosure extends AroundClosure {
    public N_Tab_D$WrapperOnClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return N_Tab_D.wrapperOnClickListenerBody((N_Tab_D) state[0], (View) state[1], (N_Tab_D.OnSearchItemClickListener) state[2], (JoinPoint) state[3]);
    }
}
