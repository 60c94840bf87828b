/*
 * AspectJ around closure for ZraToolBoxEntry.ZraToolBoxEntry that hands the captured activity, the
 * second argument as a dispatch code, and the join point to ZraToolBoxEntry.dispatchByCode.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraToolBoxEntryClosure extends AroundClosure {
    public ZraToolBoxEntryClosure(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        // The state argument to run is ignored; the values come from the array given to the
        // constructor.
        Object[] state2 = this.state;
        ZraToolBoxEntry.dispatchByCode((Activity) state2[0], (String) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
