/*
 * AspectJ around-advice closure for the preview activity's compress call. The state array holds
 * the intercepted call's arguments, and run unpacks them and passes them to compress_aroundBody34.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class CompressClosure extends AroundClosure {

    public CompressClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is the activity, the list, a boxed int unboxed by Conversions, then the join
        // point. The args passed to run are not used.
        IMAlbumPicturePreviewActivity.compress_aroundBody34((IMAlbumPicturePreviewActivity) state[0], (List) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
