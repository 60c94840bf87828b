/*
 * Lets around advice resume through NewMainActivity.openRouterBody, passing the captured activity,
 * two Strings in their stored order, and the JoinPoint; argArray is never read.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringPairCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringPairCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.openRouterBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((java.lang.String) this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3]));
        return null;
    }
}
