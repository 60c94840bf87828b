/*
 * Resumes the intercepted call by passing the stored activity, View, a boolean unwrapped by
 * Conversions.booleanValue, and the JoinPoint to NewMainActivity.showViewBody; returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityViewFlagCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityViewFlagCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.showViewBody(((NewMainActivity) this.state[0]), ((android.view.View) this.state[1]), org.aspectj.runtime.internal.Conversions.booleanValue(this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3]));
        return null;
    }
}
