/*
 * AspectJ around closure that unpacks a FragmentActivity, a list and six strings, and resumes the
 * call via ActivityNavigator.fragmentListStringsBody.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentListSevenStringClosure extends AroundClosure {
    public FragmentListSevenStringClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 1 is a raw ArrayList, slots 2 to 7 are the strings and slot 8 is the join point.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.fragmentListStringsBody((FragmentActivity) state[0], (ArrayList) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
        return null;
    }
}
