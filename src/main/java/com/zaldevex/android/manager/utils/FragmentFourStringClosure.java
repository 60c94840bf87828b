/*
 * AspectJ around closure that resumes a call with a FragmentActivity and four strings through
 * ActivityNavigator.fragmentFourStringBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentFourStringClosure extends AroundClosure {
    public FragmentFourStringClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 0 must be a FragmentActivity, not just an Activity; the strings follow in slots 1 to 4.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentFourStringBody((FragmentActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
