/*
 * Lets around advice run PickLocalPhotoActivity.refreshBody with the activity at state index 0 and
 * the JoinPoint at 1; run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoRefreshClosure extends AroundClosure {
    public PickPhotoRefreshClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity.refreshBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
