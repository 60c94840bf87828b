/*
 * AspectJ around closure whose run passes the stored FragmentActivity and join point to
 * ActivityNavigator.fragmentOnlyBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentOnlyClosure extends AroundClosure {
    public FragmentOnlyClosure(Object[] state) {
        super(state);
    }


    /**
     * Returns null; a plain Activity in slot 0 fails the cast.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentOnlyBody((FragmentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
