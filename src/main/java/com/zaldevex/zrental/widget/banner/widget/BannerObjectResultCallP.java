package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerObjectResultCallP extends AroundClosure {

    public BannerObjectResultCallP(Object[] args) {
        super(args);
    }

    /**
     * Reads only slots 0 and 1; the result is returned just as the body gives it.
     */
    @Override
    public Object run(Object[] args) {
        return VP2Banner.bannerObjectResultCallPBody((VP2Banner)state[0], (JoinPoint) state[1]);
    }
}
