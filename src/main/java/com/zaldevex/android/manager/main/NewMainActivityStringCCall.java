/*
 * Around-advice closure that calls NewMainActivity.showTipBody with state slot 0 as the activity,
 * slot 1 as a String and slot 2 as the JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringCCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringCCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.showTipBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
