/*
 * Lets around advice on the activity's startActivity proceed to its body with the target Class and
 * a Bundle. The int argument is stored boxed in state[3] and unboxed with Conversions.intValue.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureBaseActivity$AjcClosure11 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.startActivity_aroundBody10((IMAlbumPictureBaseActivity) state[0], (Class) state[1], (Bundle) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
