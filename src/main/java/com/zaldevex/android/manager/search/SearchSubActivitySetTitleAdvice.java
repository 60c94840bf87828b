/*
 * AspectJ around-closure that runs SearchSubActivity.setTitle with the activity, string and join
 * point captured in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivitySetTitleAdvice extends AroundClosure {

    public SearchSubActivitySetTitleAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        String text = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // run returns null after setTitle, and a null string in slot 1 is passed through
        // unchanged.
        SearchSubActivity.setTitle(activity, text, joinPoint);
        return null;
    }
}
