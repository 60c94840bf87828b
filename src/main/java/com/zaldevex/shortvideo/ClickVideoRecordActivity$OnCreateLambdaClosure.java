/*
 * Lets AspectJ around advice proceed into the click lambda body created in onCreate, carrying the
 * activity, the View and the join point in state.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$OnCreateLambdaClosure extends AroundClosure {
    public ClickVideoRecordActivity$OnCreateLambdaClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the View passed to the lambda; a wrong type there fails here with a
        // ClassCastException.
        ClickVideoRecordActivity._lambda$onCreate$0_aroundBody62((ClickVideoRecordActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
