/*
 * Captures a Context, a ChatLayoutData and a join point, and when around advice proceeds it runs
 * the result advice body and passes its return value back to the advice.
 */
package com.zaldevex.android.manager.echodaragview;

import android.content.Context;

import com.zaldevex.android.manager.toast.ChatLayoutData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResultAdviceClosure extends AroundClosure {
    public ResultAdviceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] targets = this.state;
        // Unlike the void closures, this one returns the body's value instead of null.
        return DragSuspensionWindowUtil.resultAdviceBody((Context) targets[0], (ChatLayoutData) targets[1], (JoinPoint) targets[2]);
    }
}
