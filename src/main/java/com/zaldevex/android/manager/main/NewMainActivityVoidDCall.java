/*
 * Around-advice closure that passes state slot 0 as the activity and slot 1 as the JoinPoint to
 * NewMainActivity.onStopBody, then returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidDCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidDCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onStopBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
