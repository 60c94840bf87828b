/*
 * AspectJ around closure that unpacks a FragmentActivity and three ints and resumes the call via
 * ActivityNavigator.threeIntBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentThreeIntClosure extends AroundClosure {
    public FragmentThreeIntClosure(Object[] state) {
        super(state);
    }


    /**
     * Slots 1 to 3 are boxed ints unboxed with Conversions.intValue; slot 4 is the join point.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.threeIntBody((FragmentActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
