/*
 * Lets around advice resume through NewMainActivity.requestPermissionsBody using the captured
 * activity and JoinPoint, returning null for the void target.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidJCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidJCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.requestPermissionsBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
