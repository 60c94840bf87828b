/*
 * Resumes an intercepted call for AspectJ around advice by passing the stored activity,
 * ActionEvent and JoinPoint to NewMainActivity.onActionEventBody; argArray is unused and null is
 * returned.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityATypeCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityATypeCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onActionEventBody(((NewMainActivity) this.state[0]), ((com.common.bus.event.ActionEvent) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
