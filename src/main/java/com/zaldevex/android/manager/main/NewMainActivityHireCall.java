/*
 * Around-advice closure forwarding the captured activity, TabChangeEvent and JoinPoint to
 * NewMainActivity.onTabChangeBody; the constructor's array becomes state, and the argArray given
 * to run is ignored.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityHireCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityHireCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onTabChangeBody(((NewMainActivity) this.state[0]), ((com.gallera.housekeeperhire.event.TabChangeEvent) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
