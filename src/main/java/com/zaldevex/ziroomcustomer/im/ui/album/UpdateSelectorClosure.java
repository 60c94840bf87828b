/*
 * AspectJ around-advice closure for updateSelector. It unboxes the stored boolean and calls
 * updateSelector_aroundBody22.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class UpdateSelectorClosure extends AroundClosure {

    public UpdateSelectorClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean flag sits boxed at index 1 and is unboxed with Conversions.booleanValue
        // before the call.
        IMAlbumPicturePreviewActivity.updateSelector_aroundBody22((IMAlbumPicturePreviewActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
