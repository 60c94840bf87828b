/*
 * Around-advice closure calling NewMainActivity.showConfirmDialogBody with the activity, three
 * Strings from slots 1 to 3 and the JoinPoint from slot 4; the state order must match that
 * signature.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringTripleCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringTripleCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.showConfirmDialogBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((java.lang.String) this.state[2]), ((java.lang.String) this.state[3]), ((org.aspectj.lang.JoinPoint) this.state[4]));
        return null;
    }
}
