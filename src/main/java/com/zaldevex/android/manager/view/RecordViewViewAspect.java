package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RecordView method. */
public class RecordViewViewAspect extends AroundClosure {
    public RecordViewViewAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The View argument in slot 1 is cast without conversion, so a null View reaches the body
        // unchanged.
        RecordView.viewAroundBody((RecordView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
