/*
 * Closure whose run reads the PickLocalPhotoAdapter in state slot 0 and the join point in slot 1,
 * and returns what PickLocalPhotoAdapter.getListener gives for them.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoListenerClosure extends AroundClosure {
    public PickLocalPhotoListenerClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PickLocalPhotoAdapter adapter = (PickLocalPhotoAdapter) state[0];
        return PickLocalPhotoAdapter.getListener(adapter, (JoinPoint) state[1]);
    }
}
