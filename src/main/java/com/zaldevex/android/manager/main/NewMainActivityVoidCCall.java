/*
 * Resumes the intercepted call via NewMainActivity.onStartBody using the captured activity and
 * JoinPoint; null is returned since the target is void.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidCCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidCCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onStartBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
