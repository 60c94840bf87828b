/*
 * Resumes the intercepted call by calling NewMainActivity.onRestartBody with the activity from
 * slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidGCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidGCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onRestartBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
