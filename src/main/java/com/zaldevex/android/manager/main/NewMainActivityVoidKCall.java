/*
 * Resumes the intercepted call by passing the state's activity and JoinPoint to
 * NewMainActivity.refreshMessageCountBody; argArray is never consulted.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidKCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidKCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.refreshMessageCountBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
