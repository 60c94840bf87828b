/*
 * AspectJ closure whose run passes state slot 0 as the activity, slot 1 as a ShowEchoEventBean and
 * slot 2 as the JoinPoint to NewMainActivity.onShowEchoEventBody, returning null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityEchoEventCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityEchoEventCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onShowEchoEventBody(((NewMainActivity) this.state[0]), ((com.gallera.main.model.ShowEchoEventBean) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
