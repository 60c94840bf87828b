/*
 * Proceeds to NewMainActivity.setCurrentTabBody with the captured activity, an int unboxed from
 * slot 1 by Conversions.intValue, and the JoinPoint from slot 2; returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityIntBCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityIntBCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.setCurrentTabBody(((NewMainActivity) this.state[0]), org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
