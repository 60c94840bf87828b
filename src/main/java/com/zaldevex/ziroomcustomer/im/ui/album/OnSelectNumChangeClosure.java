/*
 * AspectJ around-advice closure for onSelectNumChange. It unboxes the stored boolean and calls
 * onSelectNumChange_aroundBody20.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class OnSelectNumChangeClosure extends AroundClosure {

    public OnSelectNumChangeClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean sits boxed at index 1 and is unboxed with Conversions.booleanValue.
        IMAlbumPicturePreviewActivity.onSelectNumChange_aroundBody20((IMAlbumPicturePreviewActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
