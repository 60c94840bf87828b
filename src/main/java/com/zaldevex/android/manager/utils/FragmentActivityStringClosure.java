/*
 * Holds a FragmentActivity, one String and a JoinPoint for AspectJ around advice. run casts state
 * slots 0 to 2 in that order, passes them to ActivityNavigator.fragmentActivityStringBody and
 * returns null.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentActivityStringClosure extends AroundClosure {

    public FragmentActivityStringClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.fragmentActivityStringBody((FragmentActivity) ajc$state[0], (String) ajc$state[1], (JoinPoint) ajc$state[2]);
        return null;
    }
}
