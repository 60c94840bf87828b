/*
 * Resumes the intercepted call through NewMainActivity.switchTabBody, passing the stored activity,
 * the int from slot 1 unwrapped by Conversions.intValue, and the JoinPoint from slot 2.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityIntCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityIntCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.switchTabBody(((NewMainActivity) this.state[0]), org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
