/*
 * Around closure for access$100: run forwards the fragment to access$100_aroundBody26, through
 * which the grant callback reaches the private downloadImage.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure27 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.access$100_aroundBody26((IMAlbumMessagePreViewFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
