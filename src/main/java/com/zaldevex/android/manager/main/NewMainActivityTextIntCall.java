/*
 * Resumes the intercepted call through NewMainActivity.setTabTextColorBody, passing the stored
 * activity, TextView, an int unwrapped by Conversions.intValue, and the JoinPoint; returns null.
 */
package com.zaldevex.android.manager.main;

import android.widget.TextView;

public class NewMainActivityTextIntCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityTextIntCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.setTabTextColorBody(((NewMainActivity) this.state[0]), ((TextView) this.state[1]), org.aspectj.runtime.internal.Conversions.intValue(this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3]));
        return null;
    }
}
