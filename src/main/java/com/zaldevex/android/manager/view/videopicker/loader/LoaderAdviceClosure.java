package com.zaldevex.android.manager.view.videopicker.loader;

import android.content.Loader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven load-finished body with the captured target, loader, data and join point.
public class LoaderAdviceClosure extends AroundClosure {
    public LoaderAdviceClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are target, loader, data, join point, and data stays untyped. The body returns
        // nothing, so the advice gets null.
        VideoPickerAspect.onLoadFinishedAroundBody((VideoPickerAspect) state[0], (Loader) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
