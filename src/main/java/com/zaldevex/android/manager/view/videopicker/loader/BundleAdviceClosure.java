package com.zaldevex.android.manager.view.videopicker.loader;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the woven loader-creation body with the captured target, id, arguments and join point.
public class BundleAdviceClosure extends AroundClosure {
    public BundleAdviceClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots must match the caller's array: target, boxed loader id, Bundle, join point.
        // The id is unboxed to int.
        return VideoPickerAspect.onCreateLoaderAroundBody((VideoPickerAspect) state[0], Conversions.intValue(state[1]), (Bundle) state[2], (JoinPoint) state[3]);
    }
}
