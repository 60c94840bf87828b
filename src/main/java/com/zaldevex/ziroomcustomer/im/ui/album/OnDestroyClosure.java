/*
 * AspectJ around-advice closure for onDestroy. It calls onDestroy_aroundBody44 with the stored
 * activity and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnDestroyClosure extends AroundClosure {

    public OnDestroyClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // With no method parameters, state holds just the target activity and the join point.
        IMAlbumPicturePreviewActivity.onDestroy_aroundBody44((IMAlbumPicturePreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
