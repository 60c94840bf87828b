/*
 * Lets around advice proceed into ShowBigPicsActivity teardown: run casts the captured activity
 * and join point and calls onDestroyBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowBigPicsFourthCallAdvice extends AroundClosure {
    public ShowBigPicsFourthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowBigPicsActivity.onDestroyBody((ShowBigPicsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
