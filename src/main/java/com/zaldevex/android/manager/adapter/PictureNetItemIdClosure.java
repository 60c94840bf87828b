/*
 * Closure whose run unboxes the position in state slot 1 with Conversions.intValue and calls
 * PictureNetAdapter.itemIdOf with the adapter and join point. It boxes the long result with
 * Conversions.longObject, since run returns an Object.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PictureNetItemIdClosure extends AroundClosure {
    public PictureNetItemIdClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PictureNetAdapter adapter = (PictureNetAdapter) state[0];
        int intValue = Conversions.intValue(state[1]);
        return Conversions.longObject(PictureNetAdapter.itemIdOf(adapter, intValue, (JoinPoint) state[2]));
    }
}
