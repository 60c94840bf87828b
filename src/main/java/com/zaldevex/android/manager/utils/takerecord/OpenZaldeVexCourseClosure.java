/*
 * AspectJ around closure for ZraToolBoxEntry.openZaldeVexCourse; run reads the activity, URL and
 * join point from the captured array in that order and calls ZraToolBoxEntry.openRouterPage,
 * returning null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenZaldeVexCourseClosure extends AroundClosure {
    public OpenZaldeVexCourseClosure(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ZraToolBoxEntry.openRouterPage((Activity) state2[0], (String) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
