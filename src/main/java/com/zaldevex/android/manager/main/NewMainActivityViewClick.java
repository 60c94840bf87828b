/*
 * Around closure that calls NewMainActivity.viewClick with the activity, the View and the join
 * point taken from its state array.
 */
package com.zaldevex.android.manager.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityViewClick extends AroundClosure {
    public NewMainActivityViewClick(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        // The order activity, View, JoinPoint is fixed by the casts on these lines.
        View view= (View)state[1];
        JoinPoint joinPoint= (JoinPoint)state[2];

        NewMainActivity.viewClick(activity, view, joinPoint);
        return null;
    }

}
