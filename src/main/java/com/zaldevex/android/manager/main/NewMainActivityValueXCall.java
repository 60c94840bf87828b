/*
 * Returns the result of NewMainActivity.getHomeFragmentBody for the activity in slot 0 and the
 * JoinPoint in slot 1; argArray is not used.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityValueXCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityValueXCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        return NewMainActivity.getHomeFragmentBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
    }
}
