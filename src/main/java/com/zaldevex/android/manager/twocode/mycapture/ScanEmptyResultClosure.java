/*
 * Carries MyScanCodeEmptyActivity.handleScanResult through around advice. run unpacks state slots
 * 0 to 4 (the activity, two ints unboxed with Conversions.intValue, the Intent and the JoinPoint),
 * makes the call and returns null.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanEmptyResultClosure extends AroundClosure {
    public ScanEmptyResultClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        MyScanCodeEmptyActivity.handleScanResult((MyScanCodeEmptyActivity) array[0], Conversions.intValue(array[1]), Conversions.intValue(array[2]), (Intent) array[3], (JoinPoint) array[4]);
        return null;
    }
}
