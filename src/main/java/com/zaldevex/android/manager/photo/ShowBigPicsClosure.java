/*
 * Around closure whose run ignores its args. It unpacks the stored state as a ShowBigPicsActivity,
 * a Bundle and a JoinPoint, passes them to ShowBigPicsActivity.onCreateBody, and returns null.
 */
package com.zaldevex.android.manager.photo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowBigPicsClosure extends AroundClosure {
    public ShowBigPicsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowBigPicsActivity.onCreateBody((ShowBigPicsActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
