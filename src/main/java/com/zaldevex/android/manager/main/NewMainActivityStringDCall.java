/*
 * Lets around advice resume through NewMainActivity.loadAvatarBody, casting state slots to
 * activity, String and JoinPoint in that order; returns null for the void target.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringDCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringDCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.loadAvatarBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
