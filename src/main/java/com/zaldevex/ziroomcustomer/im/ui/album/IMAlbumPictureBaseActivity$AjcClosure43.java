/*
 * Lets around advice on the activity's getLastImageId proceed to its body. The boolean argument is
 * unboxed from state[1], and the int result is boxed with Conversions.intObject, since run must
 * return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureBaseActivity$AjcClosure43 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(IMAlbumPictureBaseActivity.getLastImageId_aroundBody42((IMAlbumPictureBaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
