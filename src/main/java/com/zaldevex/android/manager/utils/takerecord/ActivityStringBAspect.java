package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringBAspect extends AroundClosure {
    public ActivityStringBAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is Activity, String, JoinPoint, matching the parameter order of
        // openZaldeVexCourse.
        ToolBoxEntry.openZaldeVexCourse((Activity)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
