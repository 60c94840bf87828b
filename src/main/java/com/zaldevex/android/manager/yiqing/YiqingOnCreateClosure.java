/*
 * Around closure for YiqingH5Activity.onCreate: run casts state to activity, Bundle and join
 * point, in that order, calls openH5Page_aroundBody0 with them, and returns null.
 */
package com.zaldevex.android.manager.yiqing;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class YiqingOnCreateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public YiqingOnCreateClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YiqingH5Activity.openH5Page_aroundBody0((YiqingH5Activity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
