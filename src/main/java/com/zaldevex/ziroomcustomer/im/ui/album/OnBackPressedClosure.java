/*
 * AspectJ around-advice closure for onBackPressed. It calls onBackPressed_aroundBody42 with the
 * stored activity and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnBackPressedClosure extends AroundClosure {

    public OnBackPressedClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // onBackPressed has no parameters, so state holds only two entries.
        IMAlbumPicturePreviewActivity.onBackPressed_aroundBody42((IMAlbumPicturePreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
