/*
 * Around closure for the failure toast posted from saveBitmap: run passes the captured activity
 * and join point to the static body that shows the retry message, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure17 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.lambda$saveBitmap$3$IMAlbumMessagePreViewFragment_aroundBody16((FragmentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
