/*
 * Lets an AspectJ around advice proceed into BillRecordAddActivity.createContent, feeding it the
 * activity, saved-state Bundle and JoinPoint stored in the closure's state array.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillRecordAddActivityCreateCall extends AroundClosure {
    public BillRecordAddActivityCreateCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments passed to run are ignored, and null is returned so the advice's proceed
        // yields no value.
        BillRecordAddActivity.createContent((BillRecordAddActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
