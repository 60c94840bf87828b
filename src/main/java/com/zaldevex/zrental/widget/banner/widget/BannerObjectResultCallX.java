package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerObjectResultCallX extends AroundClosure {

    public BannerObjectResultCallX(Object[] args) {
        super(args);
    }

    /**
     * Slot 0 must be a VP2Banner, or the cast throws ClassCastException.
     */
    @Override
    public Object run(Object[] args) {
        return VP2Banner.bannerObjectResultCallXBody((VP2Banner)state[0], (JoinPoint) state[1]);
    }
}
