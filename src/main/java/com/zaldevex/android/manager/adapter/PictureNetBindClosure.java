/*
 * Closure whose run takes the PictureNetAdapter, a Contentholder, a boxed int and the join point
 * from state slots 0 to 3. It unboxes the int with Conversions.intValue, calls
 * PictureNetAdapter.bindImage with all four and returns null.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PictureNetBindClosure extends AroundClosure {
    public PictureNetBindClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PictureNetAdapter adapter = (PictureNetAdapter) state[0];
        PictureNetAdapter.Contentholder contentholder = (PictureNetAdapter.Contentholder) state[1];
        int intValue = Conversions.intValue(state[2]);
        PictureNetAdapter.bindImage(adapter, contentholder, intValue, (JoinPoint) state[3]);
        return null;
    }
}
