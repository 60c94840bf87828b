/*
 * Around-advice closure forwarding the stored activity and JoinPoint to
 * NewMainActivity.onResumeBody, then returning null to the advice.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidVCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidVCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onResumeBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
