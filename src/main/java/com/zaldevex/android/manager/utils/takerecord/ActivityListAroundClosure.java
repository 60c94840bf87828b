/*
 * Packs the arguments of TakePhotoManager.openPreview into an AroundClosure state array: Activity,
 * list, boxed int, boxed boolean, JoinPoint. run unboxes the int and boolean with Conversions,
 * makes the call and returns null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityListAroundClosure extends AroundClosure {
    public ActivityListAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotoManager.openPreview((Activity) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
