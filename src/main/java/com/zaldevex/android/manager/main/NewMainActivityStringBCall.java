/*
 * Resumes the intercepted call by passing the captured activity, a String and the JoinPoint to
 * NewMainActivity.openWebPageBody; argArray is not consulted and null is returned.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringBCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringBCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.openWebPageBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
