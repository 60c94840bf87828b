/*
 * An AspectJ around-closure that replays a view-driven call. Its run method passes the captured
 * adapter, View and join point to PersonalCenterFragmentAdapter.openAchievement, ignores args and
 * returns null.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterAdapterViewClosure extends AroundClosure {
    public PersonalCenterAdapterViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragmentAdapter.openAchievement((PersonalCenterFragmentAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
