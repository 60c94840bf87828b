/*
 * Resumes NextPageCallback's error path when TraceAspect proceeds, by calling handleError with the
 * arguments captured in its state.
 */
package com.zaldevex.android.manager.petrelplan;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.AmsBaseJson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NextPageErrorClosure extends AroundClosure {
    public NextPageErrorClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // It reads the state fixed at construction, in the order callback, error json,
        // VolleyError, join point, as built in onError.
        Object[] arrayOfObject = this.state;
        ((NextPageCallback) arrayOfObject[0]).handleError((AmsBaseJson) arrayOfObject[1], (VolleyError) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
        return null;
    }
}
