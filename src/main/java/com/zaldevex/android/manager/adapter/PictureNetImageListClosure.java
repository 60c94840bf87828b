/*
 * Closure whose run reads the PictureNetAdapter in state slot 0 and the join point in slot 1, and
 * returns what PictureNetAdapter.getImageList gives.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PictureNetImageListClosure extends AroundClosure {
    public PictureNetImageListClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PictureNetAdapter adapter = (PictureNetAdapter) state[0];
        return PictureNetAdapter.getImageList(adapter, (JoinPoint) state[1]);
    }
}
