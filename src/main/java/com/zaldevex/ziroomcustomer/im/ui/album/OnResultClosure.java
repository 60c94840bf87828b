/*
 * AspectJ around-advice closure for onResult. It forwards the stored activity and list to
 * onResult_aroundBody38.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnResultClosure extends AroundClosure {

    public OnResultClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list is cast as a raw List, so its element type is not checked at this point.
        IMAlbumPicturePreviewActivity.onResult_aroundBody38((IMAlbumPicturePreviewActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
