/*
 * Resumes the intercepted call via NewMainActivity.updateCityBody with the captured activity,
 * String argument and JoinPoint; argArray is unused and null is returned.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringECall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringECall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.updateCityBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
