/*
 * Closure that lets TraceAspect's around advice run the bean's plain toString body later.
 */
package com.zaldevex.android.manager.workorder.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompensationPhotoUploadBean$AjcClosure1 extends AroundClosure {
    public CompensationPhotoUploadBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] and state[1] follow the order of the args array built in toString.
        return CompensationPhotoUploadBean.toString_aroundBody0((CompensationPhotoUploadBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
