package com.zaldevex.android.manager.pickerview;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class ViewListenerCall extends  org.aspectj.runtime.internal.AroundClosure {
    public ViewListenerCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the View argument; the body returns nothing, so the closure always hands
        // back null.
        PickerAspect.viewListenerCall_aroundBody((PickerAspect) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
