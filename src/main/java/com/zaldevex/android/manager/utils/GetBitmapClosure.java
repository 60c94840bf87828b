/*
 * Lets the around advice on AsyncImageLoader.getBitmap proceed into decodeSampledBitmap with the
 * file name and JoinPoint held in its state.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBitmapClosure extends AroundClosure {

    public GetBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AsyncImageLoader.decodeSampledBitmap((String) state[0], (JoinPoint) state[1]);
    }
}
