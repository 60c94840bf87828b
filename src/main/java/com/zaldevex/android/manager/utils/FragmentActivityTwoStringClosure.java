/*
 * Holds a FragmentActivity, two Strings and a JoinPoint in slot 3 for AspectJ around advice. run
 * casts each slot in that order, passes them to ActivityNavigator.fragmentActivityTwoStringBody
 * and returns null.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentActivityTwoStringClosure extends AroundClosure {

    public FragmentActivityTwoStringClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.fragmentActivityTwoStringBody((FragmentActivity) ajc$state[0], (String) ajc$state[1], (String) ajc$state[2], (JoinPoint) ajc$state[3]);
        return null;
    }
}
