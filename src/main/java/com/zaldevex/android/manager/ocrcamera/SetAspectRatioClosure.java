/*
 * Used by AutoTextureView.setAspectRatio. run takes the view from state[0], unboxes width and
 * height from state[1] and state[2], takes the join point from state[3], calls applyAspectRatio
 * and returns null.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetAspectRatioClosure extends AroundClosure {

    public SetAspectRatioClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AutoTextureView.applyAspectRatio((AutoTextureView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
