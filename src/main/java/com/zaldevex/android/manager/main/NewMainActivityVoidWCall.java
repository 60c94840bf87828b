/*
 * Proceeds to NewMainActivity.onPauseBody with the activity in slot 0 and the JoinPoint in slot 1;
 * the result handed back is always null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidWCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidWCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onPauseBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
