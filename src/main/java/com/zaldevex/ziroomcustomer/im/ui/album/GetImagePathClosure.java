/*
 * AspectJ around-advice closure for getImagePath. It unpacks the stored activity and LocalMedia
 * and returns whatever getImagePath_aroundBody36 returns.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class GetImagePathClosure extends AroundClosure {

    public GetImagePathClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value is passed straight back, so the advice that proceeds through this closure
        // receives the path result unchanged.
        return IMAlbumPicturePreviewActivity.getImagePath_aroundBody36((IMAlbumPicturePreviewActivity) state[0], (LocalMedia) state[1], (JoinPoint) state[2]);
    }
}
