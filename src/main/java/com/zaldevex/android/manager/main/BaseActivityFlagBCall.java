/*
 * Lets AspectJ around advice resume an intercepted call: run ignores argArray and passes the
 * captured activity, unboxed boolean and JoinPoint to BaseActivity.trackPageFocus, returning null.
 */
package com.zaldevex.android.manager.main;

public class BaseActivityFlagBCall extends org.aspectj.runtime.internal.AroundClosure {
    public BaseActivityFlagBCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        BaseActivity.trackPageFocus(((BaseActivity) this.state[0]), org.aspectj.runtime.internal.Conversions.booleanValue(((Object) this.state[1])), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
