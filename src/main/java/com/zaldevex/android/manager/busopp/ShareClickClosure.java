/*
 * Around-advice closure for the share click; run ignores its arguments, casts state to the
 * activity, clicked view and join point, and calls onShareClickImpl.
 */
package com.zaldevex.android.manager.busopp;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickClosure extends AroundClosure {
    public ShareClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardShareActivity.onShareClickImpl((CardShareActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
