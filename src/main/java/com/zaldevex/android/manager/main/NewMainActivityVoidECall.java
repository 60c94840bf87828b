/*
 * Proceeds to NewMainActivity.onDestroyBody with the activity and JoinPoint captured at
 * construction; the argArray passed to run is not read.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidECall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidECall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onDestroyBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
