/*
 * AspectJ around closure that resumes a call with a FragmentActivity and one string through
 * ActivityNavigator.fragmentStringTwoBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStringTwoClosure extends AroundClosure {
    public FragmentStringTwoClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 2 holds the join point; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentStringTwoBody((FragmentActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
