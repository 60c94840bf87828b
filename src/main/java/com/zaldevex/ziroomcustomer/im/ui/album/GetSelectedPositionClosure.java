/*
 * AspectJ around-advice closure for getSelectedPosition. It replays the stored activity and
 * LocalMedia into getSelectedPosition_aroundBody18.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GetSelectedPositionClosure extends AroundClosure {

    public GetSelectedPositionClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed with Conversions.intObject, because run must return an Object.
        // The advice side unboxes it again.
        return Conversions.intObject(IMAlbumPicturePreviewActivity.getSelectedPosition_aroundBody18((IMAlbumPicturePreviewActivity) state[0], (LocalMedia) state[1], (JoinPoint) state[2]));
    }
}
