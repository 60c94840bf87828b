/*
 * Lets around advice proceed into WorkOrderSubFragment.trackViewCreated, replaying the captured
 * fragment, View and Bundle.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentAViewBundleInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentAViewBundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are four slots in fixed order: the fragment, the View, the Bundle, and the join
        // point last.
        WorkOrderSubFragment.trackViewCreated((WorkOrderSubFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);

        return null;
    }
}
