/*
 * Closure whose run takes a PickLocalPhotoAdapter from state slot 0 and a View from slot 1. It
 * passes them, with the join point in slot 2, to PickLocalPhotoAdapter.animate and returns null.
 */
package com.zaldevex.android.manager.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoAnimateClosure extends AroundClosure {
    public PickLocalPhotoAnimateClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PickLocalPhotoAdapter adapter = (PickLocalPhotoAdapter) state[0];
        PickLocalPhotoAdapter.animate(adapter, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
