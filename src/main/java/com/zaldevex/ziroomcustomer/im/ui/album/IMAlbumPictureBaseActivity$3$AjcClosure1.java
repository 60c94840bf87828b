/*
 * Lets the around advice on the listener's onStart proceed to its body: run casts state[0] to the
 * listener and state[1] to the join point, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$3$AjcClosure1 extends AroundClosure {
    public IMAlbumPictureBaseActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity$3.onStart_aroundBody0((IMAlbumPictureBaseActivity$3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
