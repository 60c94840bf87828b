/*
 * AspectJ around closure that resumes a call with a FragmentActivity and one string via
 * ActivityNavigator.fragmentStringFiveBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStringFiveClosure extends AroundClosure {
    public FragmentStringFiveClosure(Object[] state) {
        super(state);
    }


    /**
     * Returns null; only this.state is read.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentStringFiveBody((FragmentActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
