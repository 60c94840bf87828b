/*
 * Lets around advice on the activity's rotateImage proceed to its body. The int argument is stored
 * boxed in state[1] and unboxed with Conversions.intValue, followed by the File and the join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureBaseActivity$AjcClosure29 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.rotateImage_aroundBody28((IMAlbumPictureBaseActivity) state[0], Conversions.intValue(state[1]), (File) state[2], (JoinPoint) state[3]);
        return null;
    }
}
