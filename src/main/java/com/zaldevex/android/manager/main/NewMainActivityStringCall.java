/*
 * Proceeds to NewMainActivity.handleSchemeBody using the activity, String and JoinPoint captured
 * at construction; any values passed to run in argArray are ignored.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.handleSchemeBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
