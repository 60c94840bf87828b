/*
 * Around closure for the success toast posted from saveBitmap: run passes the captured activity
 * and join point to the static body that shows the saved message, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure19 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.lambda$saveBitmap$2$IMAlbumMessagePreViewFragment_aroundBody18((FragmentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
