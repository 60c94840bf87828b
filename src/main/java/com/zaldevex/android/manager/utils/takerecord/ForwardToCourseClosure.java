package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The layout is activity, URL, then join point. It must match the array built in
 * accessOpenZaldeVexCourse.
 */
public class ForwardToCourseClosure extends AroundClosure {
    public ForwardToCourseClosure(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ZraToolBoxEntry.forwardToCourse((Activity) state2[0], (String) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
