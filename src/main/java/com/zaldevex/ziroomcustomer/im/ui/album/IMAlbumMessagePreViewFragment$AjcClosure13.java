/*
 * Around closure for saving a fetched bitmap: run calls saveBitmap_aroundBody12 with the fragment,
 * bitmap and join point taken from state indices 0 to 2, the order saveBitmap packs them.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure13 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.saveBitmap_aroundBody12((IMAlbumMessagePreViewFragment) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
