package com.zaldevex.android.manager.utils;

import android.content.Context;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.initFrescoPipeline when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class InitConfigClosure extends AroundClosure {
    public InitConfigClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; DraweeHelper.initFrescoPipeline((DraweeHelper) state[0], (Context) state[1], (JoinPoint) state[2]); return null; }
}
