/*
 * Proceeds to NewMainActivity.isNotificationEnabledBody using the captured activity, Context and
 * JoinPoint; the primitive boolean result is boxed by Conversions.booleanObject so the advice
 * receives an Object.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityContextFlagCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityContextFlagCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        return org.aspectj.runtime.internal.Conversions.booleanObject(NewMainActivity.isNotificationEnabledBody(((NewMainActivity) this.state[0]), ((android.content.Context) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2])));
    }
}
