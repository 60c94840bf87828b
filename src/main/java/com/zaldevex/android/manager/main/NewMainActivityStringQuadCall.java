/*
 * Resumes the intercepted call by passing the activity, four Strings from slots 1 to 4 in order,
 * and the JoinPoint from slot 5 to NewMainActivity.showNoticeDialogBody; returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringQuadCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringQuadCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.showNoticeDialogBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((java.lang.String) this.state[2]), ((java.lang.String) this.state[3]), ((java.lang.String) this.state[4]), ((org.aspectj.lang.JoinPoint) this.state[5]));
        return null;
    }
}
