/*
 * Proceeds to NewMainActivity.onMarkEventBody with the captured activity, the IMMarkEvent from
 * slot 1 and the JoinPoint from slot 2; argArray is unused and null is returned.
 */
package com.zaldevex.android.manager.main;

import com.zaldevex.android.manager.bean.IMMarkEvent;

public class NewMainActivityMarkEventCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityMarkEventCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onMarkEventBody(((NewMainActivity) this.state[0]), ((IMMarkEvent) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
