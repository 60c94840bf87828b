/*
 * Holds insert's receiver, uri, values and join point at indexes 0 to 3; run passes them to
 * InitProvider.insertBody and returns its Uri as the advice's result.
 */
package com.zaldevex.pushlib.provider;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InsertClosure extends AroundClosure {
    public InsertClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return InitProvider.insertBody((InitProvider) state2[0], (Uri) state2[1], (ContentValues) state2[2], (JoinPoint) state2[3]);
    }
}
