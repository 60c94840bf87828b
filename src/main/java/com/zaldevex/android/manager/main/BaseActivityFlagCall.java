/*
 * Lets around advice proceed by calling BaseActivity.setPageVisibleBody with state slots 0 to 2:
 * the activity, a boolean unboxed by Conversions.booleanValue, and the JoinPoint; returns null.
 */
package com.zaldevex.android.manager.main;

public class BaseActivityFlagCall extends org.aspectj.runtime.internal.AroundClosure {
    public BaseActivityFlagCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        BaseActivity.setPageVisibleBody(((BaseActivity) this.state[0]), org.aspectj.runtime.internal.Conversions.booleanValue(((Object) this.state[1])), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
