/*
 * Lets around advice proceed to NewMainActivity.showUpdateDialogBody; state holds the activity, an
 * int unboxed by Conversions.intValue, two Strings in slots 2 and 3, and the JoinPoint last.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityIntStringPairCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityIntStringPairCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.showUpdateDialogBody(((NewMainActivity) this.state[0]), org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), ((java.lang.String) this.state[2]), ((java.lang.String) this.state[3]), ((org.aspectj.lang.JoinPoint) this.state[4]));
        return null;
    }
}
