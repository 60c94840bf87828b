/*
 * Lets AspectJ around advice proceed into AddArticleActivity.getRoomName, reading the activity
 * from state slot 0 and the join point from slot 1.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleZCall extends AroundClosure {

    public AddArticleZCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AddArticleActivity.getRoomName((AddArticleActivity) state[0], (JoinPoint) state[1]);
    }
}
