package com.zaldevex.android.manager.view.videopicker.loader;

import android.content.Loader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven loader-reset body with the captured target, loader and join point.
public class LoaderResetClosure2 extends AroundClosure {
    public LoaderResetClosure2(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are three slots only: target, loader, join point. The reset body returns nothing,
        // so null goes back to the advice.
        VideoPickerAspect.onLoaderResetAroundBody((VideoPickerAspect) state[0], (Loader) state[1], (JoinPoint) state[2]);
        return null;
    }
}
