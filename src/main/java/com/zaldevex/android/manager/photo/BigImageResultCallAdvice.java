/*
 * Lets around advice proceed into the activity's view pager access, returning whatever
 * accessViewPagerBody yields for the captured activity and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageResultCallAdvice extends AroundClosure {
    public BigImageResultCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BigImageWithLoadActivity.accessViewPagerBody((BigImageWithLoadActivity) state[0], (JoinPoint) state[1]);
    }
}
