/*
 * Lets around advice proceed into BigImageWithLoadActivity image filling by passing the captured
 * activity and join point to fillImageBody, then returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageJoinPointCallAdvice extends AroundClosure {
    public BigImageJoinPointCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BigImageWithLoadActivity.fillImageBody((BigImageWithLoadActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
