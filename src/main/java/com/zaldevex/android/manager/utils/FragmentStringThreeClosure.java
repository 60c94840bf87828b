/*
 * AspectJ around closure whose run forwards a FragmentActivity and a string, with the join point,
 * to ActivityNavigator.fragmentStringThreeBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStringThreeClosure extends AroundClosure {
    public FragmentStringThreeClosure(Object[] state) {
        super(state);
    }


    /**
     * this_state is unused, and the result is always null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentStringThreeBody((FragmentActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
