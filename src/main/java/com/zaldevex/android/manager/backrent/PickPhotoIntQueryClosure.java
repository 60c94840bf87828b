/*
 * Lets around advice run PickLocalPhotoActivity.intQueryBody, reading the activity and the
 * JoinPoint from state indexes 0 and 1 and wrapping the int it returns in an Integer.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoIntQueryClosure extends AroundClosure {
    public PickPhotoIntQueryClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.intObject(PickLocalPhotoActivity.intQueryBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]));
    }
}
