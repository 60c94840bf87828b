package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerObjectResultCallO extends AroundClosure {

    public BannerObjectResultCallO(Object[] args) {
        super(args);
    }

    /**
     * Banner and join point only; the body's result is returned without conversion.
     */
    @Override
    public Object run(Object[] args) {
        return VP2Banner.bannerObjectResultCallOBody((VP2Banner)state[0], (JoinPoint) state[1]);
    }
}
