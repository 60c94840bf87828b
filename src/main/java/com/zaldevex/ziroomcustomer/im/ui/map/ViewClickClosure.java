/*
 * Runs the wrapped view-click step: state holds the activity, the clicked View and the JoinPoint,
 * in that order, and run passes them to IMLocationActivity.viewClickBody before returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationActivity.viewClickBody((IMLocationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
