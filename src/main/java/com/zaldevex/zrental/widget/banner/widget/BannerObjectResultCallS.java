package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerObjectResultCallS extends AroundClosure {

    public BannerObjectResultCallS(Object[] args) {
        super(args);
    }

    /**
     * Only slots 0 and 1 are read; the result passes through unchanged.
     */
    @Override
    public Object run(Object[] args) {
        return VP2Banner.bannerObjectResultCallSBody((VP2Banner)state[0], (JoinPoint) state[1]);
    }
}
