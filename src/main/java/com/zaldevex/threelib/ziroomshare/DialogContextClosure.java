/*
 * Around-advice closure that, on proceed, returns ShareCenterDialog.createContentView for the
 * captured Context.
 */
package com.zaldevex.threelib.ziroomshare;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogContextClosure extends AroundClosure {
    public DialogContextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This call takes no dialog instance; state[0] is the Context itself.
        return ShareCenterDialog.createContentView((Context) state[0], (JoinPoint) state[1]);
    }
}
