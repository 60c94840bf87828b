/*
 * Around-advice closure that calls ShareHelper.bindView with the captured Context, View and join
 * point, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelperContextViewClosure extends AroundClosure {
    public HelperContextViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No ShareHelper instance is passed; state[0] is the Context.
        ShareHelper.bindView((Context) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
