/*
 * AspectJ around-advice closure for subSelectPosition. It forwards the stored activity and join
 * point to subSelectPosition_aroundBody14.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubSelectPositionClosure extends AroundClosure {

    public SubSelectPositionClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the activity and index 1 the join point, or the casts fail.
        IMAlbumPicturePreviewActivity.subSelectPosition_aroundBody14((IMAlbumPicturePreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
