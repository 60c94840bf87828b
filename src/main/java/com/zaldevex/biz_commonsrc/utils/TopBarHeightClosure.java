/*
 * Around-advice closure for getTopBarHeight: run casts state slot 0 to Activity, passes it with
 * the join point from slot 1 to topBarHeight, and boxes the int.
 */
package com.zaldevex.biz_commonsrc.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TopBarHeightClosure extends AroundClosure {
    public TopBarHeightClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(DensityUtils.topBarHeight((Activity) state[0], (JoinPoint) state[1]));
    }
}
