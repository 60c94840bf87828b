/*
 * AspectJ around-closure that runs SearchAllActivity.bindEditorActionListener using the activity
 * and join point stored in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityEditorActionAdvice extends AroundClosure {

    public SearchAllActivityEditorActionAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        // The two state slots are read in a fixed order, and run returns null once the binding
        // call completes.
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        SearchAllActivity.bindEditorActionListener(activity, joinPoint);
        return null;
    }
}
