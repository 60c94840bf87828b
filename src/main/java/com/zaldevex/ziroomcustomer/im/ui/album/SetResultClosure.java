/*
 * AspectJ around-advice closure for setResult. It calls setResult_aroundBody32 with the stored
 * activity and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SetResultClosure extends AroundClosure {

    public SetResultClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // setResult takes no parameters here, so state holds only two entries.
        IMAlbumPicturePreviewActivity.setResult_aroundBody32((IMAlbumPicturePreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
