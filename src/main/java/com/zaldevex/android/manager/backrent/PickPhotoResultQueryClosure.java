/*
 * Lets around advice run PickLocalPhotoActivity.resultQueryBody with the activity at state index 0
 * and the JoinPoint at 1, passing its object result straight back.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoResultQueryClosure extends AroundClosure {
    public PickPhotoResultQueryClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PickLocalPhotoActivity.resultQueryBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
    }
}
