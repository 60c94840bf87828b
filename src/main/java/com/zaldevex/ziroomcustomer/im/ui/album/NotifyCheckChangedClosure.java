/*
 * AspectJ around-advice closure for notifyCheckChanged. It holds the activity, the LocalMedia and
 * the join point, and forwards them to notifyCheckChanged_aroundBody12.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class NotifyCheckChangedClosure extends AroundClosure {

    public NotifyCheckChangedClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts follow the stored order: index 0 is the activity, 1 is the media item, 2 is the
        // join point.
        IMAlbumPicturePreviewActivity.notifyCheckChanged_aroundBody12((IMAlbumPicturePreviewActivity) state[0], (LocalMedia) state[1], (JoinPoint) state[2]);
        return null;
    }
}
