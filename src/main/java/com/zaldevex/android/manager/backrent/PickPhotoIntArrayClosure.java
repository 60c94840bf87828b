/*
 * Lets around advice run PickLocalPhotoActivity.intArrayBody with the activity, an int array and
 * the JoinPoint at state indexes 0 to 2, boxing its boolean result for return.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoIntArrayClosure extends AroundClosure {
    public PickPhotoIntArrayClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.booleanObject(PickLocalPhotoActivity.intArrayBody((PickLocalPhotoActivity) args[0], (int[]) args[1], (JoinPoint) args[2]));
    }
}
