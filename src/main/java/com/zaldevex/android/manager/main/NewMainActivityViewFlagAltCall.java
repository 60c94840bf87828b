/*
 * Proceeds to NewMainActivity.enableViewBody with the activity, a View from slot 1, a boolean
 * unboxed from slot 2 by Conversions.booleanValue, and the JoinPoint from slot 3.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityViewFlagAltCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityViewFlagAltCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.enableViewBody(((NewMainActivity) this.state[0]), ((android.view.View) this.state[1]), org.aspectj.runtime.internal.Conversions.booleanValue(this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3]));
        return null;
    }
}
