/*
 * Around-advice closure that passes the pager, View, Bundle and JoinPoint from its state to
 * CycleViewPager.trackViewCreated and returns null.
 */
package com.zaldevex.android.manager.configure.visual;

import android.os.Bundle;
import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnViewCreatedClosure extends AroundClosure {


    public OnViewCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null state[2] is passed through.
        CycleViewPager.trackViewCreated((CycleViewPager) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
