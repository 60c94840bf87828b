/*
 * Lets around advice proceed into ShowBigPicsActivity resume handling: run casts the captured
 * activity and join point and calls onResumeBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowBigPicsThirdCallAdvice extends AroundClosure {
    public ShowBigPicsThirdCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowBigPicsActivity.onResumeBody((ShowBigPicsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
