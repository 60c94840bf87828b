/*
 * Lets around advice on the activity's removeImage proceed to its body. The int and boolean
 * arguments are stored boxed in state[1] and state[2] and are unboxed with Conversions before the
 * call.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureBaseActivity$AjcClosure45 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.removeImage_aroundBody44((IMAlbumPictureBaseActivity) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
