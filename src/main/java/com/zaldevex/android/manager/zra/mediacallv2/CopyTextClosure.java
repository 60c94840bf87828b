/*
 * Around closure for copying text. Its run forwards the captured Context, String and join point to
 * MediaCallUtils.trace2CopyText and then returns null to the advice.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyTextClosure extends AroundClosure {
    public CopyTextClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        MediaCallUtils.trace2CopyText((Context) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
