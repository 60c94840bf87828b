/*
 * Wraps only a join point; proceeding from around advice runs the simple advice body and returns
 * null.
 */
package com.zaldevex.android.manager.echodaragview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleAdviceClosure extends AroundClosure {
    public SimpleAdviceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] targets = this.state;
        // The single state slot must hold the JoinPoint.
        DragSuspensionWindowUtil.simpleAdviceBody((JoinPoint) targets[0]);
        return null;
    }
}
