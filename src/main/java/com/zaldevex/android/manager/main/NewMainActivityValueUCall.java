/*
 * Lets around advice proceed to NewMainActivity.getCurrentFragmentBody with the captured activity
 * and JoinPoint, returning its result directly rather than null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityValueUCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityValueUCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        return NewMainActivity.getCurrentFragmentBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
    }
}
