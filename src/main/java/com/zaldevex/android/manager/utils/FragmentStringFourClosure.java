/*
 * AspectJ around closure that hands a stored FragmentActivity, string and join point to
 * ActivityNavigator.fragmentStringFourBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStringFourClosure extends AroundClosure {
    public FragmentStringFourClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 0 is cast to FragmentActivity and slot 1 to String; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentStringFourBody((FragmentActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
