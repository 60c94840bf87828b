/*
 * Closure for newBuilder. Because newBuilder is static, slot 0 holds the Context rather than a
 * target, and run returns the new builder from newBuilderBody.
 */
package com.zaldevex.commonui.feedback.result;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$NewBuilderClosure extends AroundClosure {
    public F_Result_D$NewBuilderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.newBuilderBody((Context)state[0], (JoinPoint)state[1]);
    }
}
