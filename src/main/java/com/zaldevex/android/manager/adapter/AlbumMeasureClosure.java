/*
 * Closure built by AlbumMeasureListener.onMeasureSize. State holds the listener, boxed width,
 * boxed height and join point in that order. run unboxes both sizes with Conversions.intValue
 * before calling applySize and returns null for the void call.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlbumMeasureClosure extends AroundClosure {
    public AlbumMeasureClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        AlbumMeasureListener listener = (AlbumMeasureListener) state[0];
        int intValue = Conversions.intValue(state[1]);
        int intValue2 = Conversions.intValue(state[2]);
        AlbumMeasureListener.applySize(listener, intValue, intValue2, (JoinPoint) state[3]);
        return null;
    }
}
