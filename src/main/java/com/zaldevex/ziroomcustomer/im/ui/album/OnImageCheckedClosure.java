/*
 * AspectJ around-advice closure for onImageChecked. It unboxes the stored position and passes it,
 * with the activity, to onImageChecked_aroundBody16.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class OnImageCheckedClosure extends AroundClosure {

    public OnImageCheckedClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int position sits boxed at index 1 and is unboxed with Conversions.intValue before
        // the call.
        IMAlbumPicturePreviewActivity.onImageChecked_aroundBody16((IMAlbumPicturePreviewActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
