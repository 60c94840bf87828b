/*
 * AspectJ around closure for ZraToolBoxEntry.getZaldeVexCourseUrl; run casts index 0 to the
 * Activity and index 1 to the join point, calls ZraToolBoxEntry.requestCourseUrl, and returns null
 * because that method is void.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetZaldeVexCourseUrlClosure extends AroundClosure {
    public GetZaldeVexCourseUrlClosure(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ZraToolBoxEntry.requestCourseUrl((Activity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
