/*
 * Resumes NextPageCallback's success path when TraceAspect proceeds, passing the captured
 * callback, bean and join point to handleSuccess.
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.bean.TranserSignBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NextPageSuccessClosure extends AroundClosure {
    public NextPageSuccessClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        NextPageCallback.handleSuccess((NextPageCallback) arrayOfObject[0], (TranserSignBean) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        // Returns null because the advised method is void.
        return null;
    }
}
