/*
 * Closure handed to TraceAspect's around advice for the back click; run ignores its arguments and
 * calls onBackClickImpl with the activity, view and join point kept in state.
 */
package com.zaldevex.android.manager.busopp;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardShareActivity.onBackClickImpl((CardShareActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
