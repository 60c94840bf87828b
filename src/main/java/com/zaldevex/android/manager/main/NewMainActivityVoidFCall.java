/*
 * Lets around advice continue into NewMainActivity.onBackPressedBody, handing over the stored
 * activity and JoinPoint and returning null afterwards.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidFCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidFCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onBackPressedBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
