/*
 * Around-advice closure for getLabel: run passes the captured context, class and join point, in
 * that order, to findLabel and returns its label.
 */
package com.zaldevex.biz_commonsrc.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LabelClosure extends AroundClosure {
    public LabelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityUtils.findLabel((Context) state[0], (Class) state[1], (JoinPoint) state[2]);
    }
}
