/*
 * Five-slot closure for around advice: run unboxes slots 1 and 2 as ints, casts slot 3 to Intent
 * and slot 4 to JoinPoint, then calls NewMainActivity.onActivityResultBody with the activity from
 * slot 0 and returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityIntIntIntentCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityIntIntIntentCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onActivityResultBody(((NewMainActivity) this.state[0]), org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), org.aspectj.runtime.internal.Conversions.intValue(this.state[2]), ((android.content.Intent) this.state[3]), ((org.aspectj.lang.JoinPoint) this.state[4]));
        return null;
    }
}
