/*
 * Proceeds to NewMainActivity.setUnreadCountBody with the activity, a TextView from slot 1, an int
 * unboxed from slot 2 by Conversions.intValue, and the JoinPoint from slot 3.
 */
package com.zaldevex.android.manager.main;

import android.widget.TextView;

public class NewMainActivityTextIntACall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityTextIntACall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.setUnreadCountBody(((NewMainActivity) this.state[0]), ((TextView) this.state[1]), org.aspectj.runtime.internal.Conversions.intValue(this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3]));
        return null;
    }
}
