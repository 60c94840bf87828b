/*
 * Resumes the intercepted call by passing the captured activity, Intent and JoinPoint to
 * NewMainActivity.onNewIntentBody; run ignores argArray and returns null since the target is void.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityIntentCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityIntentCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onNewIntentBody(((NewMainActivity) this.state[0]), ((android.content.Intent) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
