/*
 * Lets around advice proceed into ShowBigPicsActivity data setup by passing the captured activity
 * and join point to initDataBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowBigPicsSecondCallAdvice extends AroundClosure {
    public ShowBigPicsSecondCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowBigPicsActivity.initDataBody((ShowBigPicsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
