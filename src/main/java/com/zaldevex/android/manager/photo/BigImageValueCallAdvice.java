/*
 * Lets around advice proceed into the activity's image list access, returning the value
 * accessImageListBody produces for the captured activity and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageValueCallAdvice extends AroundClosure {
    public BigImageValueCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BigImageWithLoadActivity.accessImageListBody((BigImageWithLoadActivity) state[0], (JoinPoint) state[1]);
    }
}
