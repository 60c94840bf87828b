/*
 * Carries a key event from around advice into MyCaptureActivity.handleKeyDown. run ignores its
 * argument and unpacks the activity, an int, the KeyEvent and the JoinPoint saved in state, then
 * boxes the boolean result.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyCaptureKeyEventClosure extends AroundClosure {
    public MyCaptureKeyEventClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        return Conversions.booleanObject(MyCaptureActivity.handleKeyDown((MyCaptureActivity) array[0], Conversions.intValue(array[1]), (KeyEvent) array[2], (JoinPoint) array[3]));
    }
}
