package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class InnerObjectCallAD extends AroundClosure {

    public InnerObjectCallAD(Object[] args) {
        super(args);
    }

    /**
     * Reads the adapter and join point from the captured array; run's own argument is never read.
     */
    @Override
    public Object run(Object[] args) {
        return VP2Banner.BannerAdapter.innerObjectCallADBody((VP2Banner.BannerAdapter)state[0], (JoinPoint) state[1]);
    }
}
