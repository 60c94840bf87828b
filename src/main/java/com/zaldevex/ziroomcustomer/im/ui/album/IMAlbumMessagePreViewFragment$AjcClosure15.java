/*
 * Around closure for insertPhoto: run hands the captured fragment and saved file to
 * insertPhoto_aroundBody14, which passes the file to MediaScanner; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure15 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.insertPhoto_aroundBody14((IMAlbumMessagePreViewFragment) state[0], (File) state[1], (JoinPoint) state[2]);
        return null;
    }
}
