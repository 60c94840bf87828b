/*
 * AspectJ around closure that forwards a stored FragmentActivity, string and join point to
 * ActivityNavigator.fragmentStringBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStringClosure extends AroundClosure {
    public FragmentStringClosure(Object[] state) {
        super(state);
    }


    /**
     * Ignores this_state; the slot order is activity, string, then join point.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentStringBody((FragmentActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
