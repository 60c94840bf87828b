/*
 * Lets around advice proceed to NewMainActivity.isNetworkAvailableBody with the stored activity,
 * Context and JoinPoint, boxing its boolean result through Conversions.booleanObject because run
 * must return an Object.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityContextFlagBCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityContextFlagBCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        return org.aspectj.runtime.internal.Conversions.booleanObject(NewMainActivity.isNetworkAvailableBody(((NewMainActivity) this.state[0]), ((android.content.Context) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2])));
    }
}
