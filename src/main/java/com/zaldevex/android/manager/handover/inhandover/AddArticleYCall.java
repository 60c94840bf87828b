/*
 * Lets AspectJ around advice proceed into AddArticleActivity.getVersionId, using the activity and
 * join point captured in the closure's state array.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddArticleYCall extends AroundClosure {

    public AddArticleYCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed because run must return an Object.
        return Conversions.intObject(AddArticleActivity.getVersionId((AddArticleActivity) state[0], (JoinPoint) state[1]));
    }
}
