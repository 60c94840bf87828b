/*
 * Around closure for access$000: run forwards the fragment and bitmap to access$000_aroundBody24,
 * through which the bitmap subscriber reaches the private saveBitmap.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure25 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.access$000_aroundBody24((IMAlbumMessagePreViewFragment) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
