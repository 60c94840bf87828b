/*
 * Carries a FragmentActivity, three Strings and a JoinPoint in slot 4 for around advice. run casts
 * each slot in that order, passes them to ActivityNavigator.fragmentActivityThreeStringBody and
 * returns null, so a slot of the wrong type throws ClassCastException.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentActivityThreeStringClosure extends AroundClosure {

    public FragmentActivityThreeStringClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.fragmentActivityThreeStringBody((FragmentActivity) ajc$state[0], (String) ajc$state[1], (String) ajc$state[2], (String) ajc$state[3], (JoinPoint) ajc$state[4]);
        return null;
    }
}
