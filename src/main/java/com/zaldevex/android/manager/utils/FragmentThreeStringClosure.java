/*
 * AspectJ around closure that resumes a call with a FragmentActivity and three strings through
 * ActivityNavigator.fragmentThreeStringBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentThreeStringClosure extends AroundClosure {
    public FragmentThreeStringClosure(Object[] state) {
        super(state);
    }


    /**
     * The strings fill slots 1 to 3 in call order and the join point is slot 4; returns null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentThreeStringBody((FragmentActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
