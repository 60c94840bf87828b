/*
 * AspectJ around-closure that returns SearchAllActivity.getSelectedUrl for the activity and join
 * point captured in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityGetSelectedUrlAdvice extends AroundClosure {

    public SearchAllActivityGetSelectedUrlAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // Whatever getSelectedUrl returns, including null, becomes the value that run hands back.
        return SearchAllActivity.getSelectedUrl(activity, joinPoint);
    }
}
