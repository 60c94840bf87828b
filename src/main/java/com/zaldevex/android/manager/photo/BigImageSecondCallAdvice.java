/*
 * Lets around advice proceed into the activity's title setup: run casts the captured activity and
 * join point and calls initTitleBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageSecondCallAdvice extends AroundClosure {
    public BigImageSecondCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BigImageWithLoadActivity.initTitleBody((BigImageWithLoadActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
