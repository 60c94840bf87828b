/*
 * Closure whose run forwards the stored activity, String and JoinPoint to
 * NewMainActivity.trackEventBody; a wrong type in any slot throws ClassCastException at the cast.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityStringFCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityStringFCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.trackEventBody(((NewMainActivity) this.state[0]), ((java.lang.String) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
