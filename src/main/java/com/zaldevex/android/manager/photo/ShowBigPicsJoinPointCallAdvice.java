/*
 * Lets around advice proceed into ShowBigPicsActivity view setup: run casts the captured activity
 * and join point and calls initViewBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowBigPicsJoinPointCallAdvice extends AroundClosure {
    public ShowBigPicsJoinPointCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowBigPicsActivity.initViewBody((ShowBigPicsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
