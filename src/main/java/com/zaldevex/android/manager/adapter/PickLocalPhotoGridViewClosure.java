/*
 * Closure whose run reads the PickLocalPhotoAdapter in state slot 0 and the join point in slot 1,
 * and returns what PickLocalPhotoAdapter.getGridView gives for them.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoGridViewClosure extends AroundClosure {
    public PickLocalPhotoGridViewClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PickLocalPhotoAdapter adapter = (PickLocalPhotoAdapter) state[0];
        return PickLocalPhotoAdapter.getGridView(adapter, (JoinPoint) state[1]);
    }
}
