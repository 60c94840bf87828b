/*
 * Closure with two state slots, activity then JoinPoint, which run forwards to
 * NewMainActivity.initListenerBody, ignoring argArray and returning null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidBCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidBCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.initListenerBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
