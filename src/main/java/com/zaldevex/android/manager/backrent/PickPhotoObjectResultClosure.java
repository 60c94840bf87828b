/*
 * Lets around advice run PickLocalPhotoActivity.objectResultBody; state holds the activity at
 * index 0 and the JoinPoint at 1, and the result passes through unboxed.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoObjectResultClosure extends AroundClosure {
    public PickPhotoObjectResultClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PickLocalPhotoActivity.objectResultBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
    }
}
