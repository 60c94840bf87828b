/*
 * Closure whose run reads the PictureNetAdapter in state slot 0 and the join point in slot 1, and
 * returns what PictureNetAdapter.getContext gives.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PictureNetContextClosure extends AroundClosure {
    public PictureNetContextClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PictureNetAdapter adapter = (PictureNetAdapter) state[0];
        return PictureNetAdapter.getContext(adapter, (JoinPoint) state[1]);
    }
}
