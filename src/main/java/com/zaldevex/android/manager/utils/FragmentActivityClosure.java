/*
 * Holds a FragmentActivity and a JoinPoint for AspectJ around advice. run ignores its own
 * argument, casts state slots 0 and 1, passes them to ActivityNavigator.fragmentActivityBody and
 * returns null.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentActivityClosure extends AroundClosure {

    public FragmentActivityClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.fragmentActivityBody((FragmentActivity) ajc$state[0], (JoinPoint) ajc$state[1]);
        return null;
    }
}
