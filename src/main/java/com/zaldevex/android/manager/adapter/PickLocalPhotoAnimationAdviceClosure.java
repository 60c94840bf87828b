/*
 * Closure whose run takes a PickLocalPhotoAdapter from state slot 0 and a View from slot 1. It
 * passes them, with the join point in slot 2, to PickLocalPhotoAdapter.addAnimationAdvice and
 * returns null for the void call.
 */
package com.zaldevex.android.manager.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoAnimationAdviceClosure extends AroundClosure {
    public PickLocalPhotoAnimationAdviceClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PickLocalPhotoAdapter adapter = (PickLocalPhotoAdapter) state[0];
        PickLocalPhotoAdapter.addAnimationAdvice(adapter, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
