/*
 * Two-slot closure returning whatever NewMainActivity.getPresenterBody yields for the stored
 * activity and JoinPoint, so the around advice receives that value.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityValueTCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityValueTCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        return NewMainActivity.getPresenterBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
    }
}
