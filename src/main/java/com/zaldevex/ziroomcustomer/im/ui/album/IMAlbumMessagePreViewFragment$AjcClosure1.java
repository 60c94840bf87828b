/*
 * Around closure for the factory method: run passes the captured media and join point to
 * getInstance_aroundBody0 and returns the new fragment, which getInstance casts back from the
 * advice result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure1 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMAlbumMessagePreViewFragment.getInstance_aroundBody0((IMPreviewMedia) state[0], (JoinPoint) state[1]);
    }
}
