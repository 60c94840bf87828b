/*
 * Proceeds to NewMainActivity.checkUpdateBody with the activity and JoinPoint stored in state; a
 * non-activity object in slot 0 fails the cast.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidICall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidICall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.checkUpdateBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
