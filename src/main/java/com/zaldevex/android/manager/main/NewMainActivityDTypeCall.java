/*
 * Resumes the intercepted call by handing the captured activity, UpdateEvent and JoinPoint to
 * NewMainActivity.onUpdateEventBody; argArray is not read, and run yields null for the void
 * target.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityDTypeCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityDTypeCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onUpdateEventBody(((NewMainActivity) this.state[0]), ((com.common.bus.event.UpdateEvent) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
