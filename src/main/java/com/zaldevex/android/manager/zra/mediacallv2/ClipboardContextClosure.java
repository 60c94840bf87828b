/*
 * Around closure whose run passes the captured Context and join point, in that state order, to
 * MediaCallUtils.trace2ClipboardManager and yields null to the advice.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClipboardContextClosure extends AroundClosure {
    public ClipboardContextClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        MediaCallUtils.trace2ClipboardManager((Context) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
