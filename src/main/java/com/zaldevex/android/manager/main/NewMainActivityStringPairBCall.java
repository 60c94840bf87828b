/*
 * Proceeds to NewMainActivity.saveUserInfoBody with the activity in slot 0, two Strings in slots 1
 * and 2, and the JoinPoint in slot 3; returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringPairBCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringPairBCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.saveUserInfoBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((java.lang.String) this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3]));
        return null;
    }
}
