/*
 * Six-slot closure: run passes the activity, a String, an int unboxed from slot 2 by
 * Conversions.intValue, Strings from slots 3 and 4, and the JoinPoint from slot 5 to
 * NewMainActivity.showTaskDialogBody.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringIntQuadCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringIntQuadCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.showTaskDialogBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), org.aspectj.runtime.internal.Conversions.intValue(this.state[2]), ((java.lang.String) this.state[3]), ((java.lang.String) this.state[4]), ((org.aspectj.lang.JoinPoint) this.state[5]));
        return null;
    }
}
