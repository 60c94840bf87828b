/*
 * Lets around advice resume the call by invoking NewMainActivity.initViewBody with the activity
 * and JoinPoint held in state; returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidACall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidACall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.initViewBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
