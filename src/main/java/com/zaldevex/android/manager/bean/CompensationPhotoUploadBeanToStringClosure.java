/*
 * Closure given to the advice by CompensationPhotoUploadBean.toString; run reads the instance and
 * join point from state slots 0 and 1 and returns describe's text.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompensationPhotoUploadBeanToStringClosure extends AroundClosure {
    public CompensationPhotoUploadBeanToStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CompensationPhotoUploadBean.describe((CompensationPhotoUploadBean) state[0],
                        (JoinPoint) state[1]);
    }
}
